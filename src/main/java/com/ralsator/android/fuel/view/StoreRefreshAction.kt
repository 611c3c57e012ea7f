/*
 * Pull-to-refresh handler for the non-fuel branch. It raises the refresh flag and asks the fuel
 * hub view model to collect data, passing true and a setter that writes back into the same flag.
 * It does the same work as the fuel branch's pullRefresh except for that true argument.
 */
package com.ralsator.android.fuel.view

import androidx.compose.runtime.MutableState
import app.model.PaymentFeature

class StoreRefreshAction(
    private val refreshingRef: MutableState<Boolean>,
    private val fragment: FuelHubFragment,
    private val showCarWash: Boolean?
) : Function0<Unit> {
    override fun invoke() {
        // The flag is raised before collection starts, so the indicator stays in its refreshing
        // state until the setter writes into it.
        refreshingRef.value = true
        fragment.getFuelHubViewModel().collectDataForFuelHubScreen(RefreshStateSetter(refreshingRef), true)
        // Only an explicit false adds the mobile fuel pay filter and searches again. Null
        // skips it.
        if (showCarWash == false) {
            val features = java.util.ArrayList<String>()
            features.add(PaymentFeature.MOBILE_FUEL_PAY.value)
            fragment.getStoreLocatorViewModel().setFilters(features)
            fragment.getStoreLocatorViewModel().loadStoresList()
        }
    }
}
