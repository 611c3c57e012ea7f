/*
 * Switches the hub to car wash without reloading data. It sets the car-wash flag in the price-lock
 * view model and the Compose service type, which recomposes the hub.
 */
package com.ralsator.android.fuel.view

import app.fuel.state.ServiceType
import androidx.compose.runtime.MutableState

class SelectCarWashMode(
    private val fragment: FuelHubFragment,
    private val serviceType: MutableState<ServiceType>
) : () -> Unit {
    override fun invoke() {
        fragment.getPriceLockViewModel().isCarWashSelected = true
        serviceType.value = ServiceType.CarWash
    }
}
