/*
 * Supplies a new Compose Boolean state set to false, used as the store branch's saveable refresh
 * flag.
 */
package com.ralsator.android.fuel.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object StoreFalseStateSupplier : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
