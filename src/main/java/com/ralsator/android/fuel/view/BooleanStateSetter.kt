/*
 * Turns a Compose Boolean state into a plain callback that writes each value it receives into that
 * state.
 */
package com.ralsator.android.fuel.view

import androidx.compose.runtime.MutableState

class BooleanStateSetter(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}
