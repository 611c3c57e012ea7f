/*
 * Callback that writes a picked pump number into shared Compose state.
 */
package com.ralsator.android.fuel.view

import androidx.compose.runtime.MutableState

class PumpNumberSetter(private val pumpNumber: MutableState<Int>) : (Int) -> Unit {
    override fun invoke(value: Int) {
        pumpNumber.value = value
    }
}
