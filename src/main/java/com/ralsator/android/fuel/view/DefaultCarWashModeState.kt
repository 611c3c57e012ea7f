/*
 * Factory for a new Compose state that starts at ServiceType.CarWash. Each call returns its own
 * state object, unshared with earlier calls.
 */
package com.ralsator.android.fuel.view

import app.fuel.state.ServiceType
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object DefaultCarWashModeState : () -> MutableState<ServiceType> {
    override fun invoke(): MutableState<ServiceType> {
        return mutableStateOf(ServiceType.CarWash)
    }
}
