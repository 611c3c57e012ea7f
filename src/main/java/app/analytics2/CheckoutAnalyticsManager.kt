/*
 * Builds checkout analytics events and hands each one to the track method inherited from
 * BaseAnalyticsManager, which receives the Context from the constructor. Each method fills a
 * TrackingData.Builder inside run, so build() is the last expression and its result is what track
 * receives.
 */
package app.analytics2

import android.content.Context
import app.metrics.TrackingData
import com.ralsator.android.core.managers.BaseAnalyticsManager

class CheckoutAnalyticsManager(context: Context): BaseAnalyticsManager(context) {
    /**
     * Records which of three checkout sections had loaded when the user left. Each flag becomes
     * the string "yes" or "no", so true, false, true gives intro yes, address no and order
     * contents no... specifically intro "yes", address "no", order contents "yes".
     */
    fun trackCheckoutCanceled(isIntroLoaded: Boolean, isAddressLoaded: Boolean, isOrderContentsLoaded: Boolean) {
        track(TrackingData.Builder().run {
            setEventName("checkout canceled")
            putAttribute("intro loaded", if (isIntroLoaded) "yes" else "no")
            putAttribute("address loaded", if (isAddressLoaded) "yes" else "no")
            putAttribute("order contents loaded", if (isOrderContentsLoaded) "yes" else "no")
            build()
        })
    }

    /**
     * Uses the same event name and attribute keys as
     * DeliveryEventTrackingManager.trackDeliveryOrderPlaced, but sends the event through this
     * analytics base rather than the Delivery channel. basket_size is passed as an Int, and every
     * other value is passed as a string.
     */
    fun trackOrderPlaced(total: String, basketSize: Int, deliveryOrPickup: String, storeId: String, orderId: String) {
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
