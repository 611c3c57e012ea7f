/*
 * Sends delivery order events on the "Delivery" channel that getChannel reports to
 * BaseEventTrackingManager. Each event is built with TrackingData.Builder and passed to the
 * inherited track.
 */
package app.analytics2

import app.metrics.TrackingData
import com.ralsator.android.core.managers.BaseEventTrackingManager

class DeliveryEventTrackingManager: BaseEventTrackingManager() {
    override fun getChannel(): String = "Delivery"

    /**
     * The event name and attribute keys match CheckoutAnalyticsManager.trackOrderPlaced, so both
     * report the same event shape. The total is passed through as a string, unchanged.
     */
    fun trackDeliveryOrderPlaced(total: String, basketSize: Int, deliveryOrPickup: String, storeId: String, orderId: String) {
        track(TrackingData.Builder().run {
            setEventName("delivery_order_placed")
            putAttribute("basket_total", total)
            putAttribute("basket_size", basketSize)
            putAttribute("mode", deliveryOrPickup)
            putAttribute("store_id", storeId)
            putAttribute("order_id", orderId)
            build()
        })
    }

    companion object
}
