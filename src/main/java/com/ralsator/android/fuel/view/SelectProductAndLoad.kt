/*
 * Applies a single payment-feature filter chosen by the flow to the store locator, then loads the
 * store list.
 */
package com.ralsator.android.fuel.view

import java.util.ArrayList
import app.model.PaymentFeature

class SelectProductAndLoad(
    private val isUsingMobileFuelFlow: Boolean,
    private val fragment: FuelHubFragment
) : () -> Unit {
    override fun invoke() {
        val filters = ArrayList<String>()
        // When true, only MOBILE_FUEL_PAY is applied; when false, only MOBILE_CARWASH_PAY. A new
        // one-element list is built on every call.
        if (isUsingMobileFuelFlow) {
            filters.add(PaymentFeature.MOBILE_FUEL_PAY.value)
            fragment.getStoreLocatorViewModel().applyFilters(filters)
        } else {
            filters.add(PaymentFeature.MOBILE_CARWASH_PAY.value)
            fragment.getStoreLocatorViewModel().applyFilters(filters)
        }
        // Called in both branches, always after applyFilters.
        fragment.getStoreLocatorViewModel().loadStoresList()
    }
}
