/*
 * Factory for a new Compose state that starts at ServiceType.Fuel. Every invocation builds a
 * separate state object.
 */
package com.ralsator.android.fuel.view

import app.fuel.state.ServiceType
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object DefaultFuelModeState : () -> MutableState<ServiceType> {
    override fun invoke(): MutableState<ServiceType> {
        return mutableStateOf(ServiceType.Fuel)
    }
}
