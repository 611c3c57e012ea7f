/*
 * Callback that sets the given Compose boolean state to false each time it is called.
 */
package com.ralsator.android.fuel.view

import androidx.compose.runtime.MutableState

internal class SetFalseAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
