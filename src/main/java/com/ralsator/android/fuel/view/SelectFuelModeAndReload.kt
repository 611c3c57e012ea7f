/*
 * Makes the same switch as SelectFuelMode, then asks the fuel hub view model to collect screen
 * data for fuel.
 */
package com.ralsator.android.fuel.view

import app.fuel.state.ServiceType
import androidx.compose.runtime.MutableState

class SelectFuelModeAndReload(
    private val fragment: FuelHubFragment,
    private val serviceType: MutableState<ServiceType>
) : () -> Unit {
    override fun invoke() {
        fragment.getPriceLockViewModel().isCarWashSelected = false
        serviceType.value = ServiceType.Fuel
        // Runs after the flag and state writes, so both already say Fuel when collection starts.
        fragment.getFuelHubViewModel().collectDataForFuelHubScreen(isCarWash = false)
    }
}
