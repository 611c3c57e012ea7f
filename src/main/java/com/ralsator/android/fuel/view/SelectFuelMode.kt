/*
 * Switches the hub to fuel without reloading data. It clears the car-wash flag in the price-lock
 * view model and sets the Compose service type to Fuel, which recomposes the hub.
 */
package com.ralsator.android.fuel.view

import app.fuel.state.ServiceType
import androidx.compose.runtime.MutableState

class SelectFuelMode(
    private val fragment: FuelHubFragment,
    private val serviceType: MutableState<ServiceType>
) : () -> Unit {
    override fun invoke() {
        fragment.getPriceLockViewModel().isCarWashSelected = false
        serviceType.value = ServiceType.Fuel
    }
}
