/*
 * Parses a fixed deep link for fuel savings deals and navigates to it when parsing succeeds.
 */
package com.ralsator.android.fuel.view

// COMPONENT: OpenFuelSavingsDealsAction
object OpenFuelSavingsDealsAction : Function0<Unit> {
    override fun invoke() {
        val deepLinkData = com.ralsator.android.secommon.managers.DeepLinkManager.DeepLinkData.getDeepLinkData("sei://dl/deals/type/fuel_savings")
        // If the string cannot be turned into deep link data, the action silently does nothing.
        if (deepLinkData != null) {
            // Both boolean flags are always passed as false.
            com.ralsator.android.secommon.managers.DeepLinkManager.Factory.navigate(deepLinkData, false, false)
        }
    }
}
