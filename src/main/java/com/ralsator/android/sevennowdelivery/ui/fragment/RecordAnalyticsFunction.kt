package com.ralsator.android.sevennowdelivery.ui.fragment

/**
 * Runs the container's analytics recording whenever invoked.
 */
class RecordAnalyticsFunction(private val container: DeliveryContainer) : () -> Unit {
    override fun invoke() {
        container.recordAnalytics()
    }
}
