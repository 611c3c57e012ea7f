/*
 * Makes the same mode switch as SelectCarWashMode, then asks the fuel hub view model to collect
 * screen data for car wash.
 */
package com.ralsator.android.fuel.view

import app.fuel.state.ServiceType
import androidx.compose.runtime.MutableState

class SelectCarWashModeAndReload(
    private val fragment: FuelHubFragment,
    private val serviceType: MutableState<ServiceType>
) : () -> Unit {
    override fun invoke() {
        fragment.getPriceLockViewModel().isCarWashSelected = true
        serviceType.value = ServiceType.CarWash
        // Runs last, so the view-model flag and the UI state both already say CarWash when
        // collection starts.
        fragment.getFuelHubViewModel().collectDataForFuelHubScreen(isCarWash = true)
    }
}
