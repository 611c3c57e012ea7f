/*
 * Callback that sets the car-wash flag to true and starts fuel hub data collection with a setter
 * bound to that same state. When isCarWash is exactly false, it also filters stores by
 * MOBILE_FUEL_PAY and reloads the store list.
 */
package com.ralsator.android.fuel.view

import androidx.compose.runtime.MutableState
import app.model.PaymentFeature
import java.util.ArrayList

class ToggleCarWashFlowAction(
    private val carWashState: MutableState<Boolean>,
    private val fragment: FuelHubFragment,
    private val isCarWash: Boolean?
) : () -> Unit {
    override fun invoke() {
        // Set before collection starts. The BooleanStateSetter below lets the view model write
        // this state later.
        carWashState.value = true
        fragment.getFuelHubViewModel().collectDataForFuelHubScreen(BooleanStateSetter(carWashState))
        // The comparison with false means both a null and a true isCarWash skip the store filter
        // and reload.
        if (isCarWash == false) {
            val filters = ArrayList<String>()
            filters.add(PaymentFeature.MOBILE_FUEL_PAY.value)
            fragment.getStoreLocatorViewModel().applyFilters(filters)
            fragment.getStoreLocatorViewModel().loadStoresList()
        }
    }
}
