package analytics

import android.util.Log
import lib.app.core.analytics.Analytics
import shared.platform.base.core.monitoring.NewRelicEventProperties

/**
 * App-wide event reporter: each tracked name/value pair goes to the log. Its static calls are the
 * self-checkout's and the payment module's events: those with a message are logged here, the others
 * go to the app's analytics.
 */
class AnalyticsTracker private constructor() {

    fun track(name: String, value: String?) {
        Log.i("AnalyticsTracker", "$name=$value")
    }

    companion object {
        private val instance = AnalyticsTracker()

        const val TOKEN_EXPIRED_EVENT = "Token Expired"
        const val TAP_TO_ADD_REQUEST = "Tap To Add Request"

        /** The cart's create and get calls (McoBaseViewModel). */
        const val tagCreateCart = "Create Cart"
        const val tagCreateCartFailure = "Create Cart Failure"
        const val tagGetCart = "Get Cart"

        /** The payment module's tags: TAG_PAYMENT_SUCCESS a success, TAG_PAYMENT_FAILURE a failure. */
        const val TAG_PAYMENT_SUCCESS = "Payment Success"
        const val TAG_PAYMENT_FAILURE = "Payment Failure"

        const val PROP_VAL_SELECT_CARD_SUCCESS = "Select Card Success"
        const val PROP_VAL_SELECT_CARD_FAILURE = "Select Card Failure"
        const val PROP_VAL_REMOVE_CARD_SUCCESS = "Remove Card Success"
        const val PROP_VAL_REMOVE_CARD_FAILURE = "Remove Card Failure"
        const val PROP_VAL_SELECT_PAYMENT_MODE_SUCCESS = "Select Payment Mode Success"
        const val PROP_VAL_SELECT_PAYMENT_MODE_FAILURE = "Select Payment Mode Failure"

        /** The checkout's event types. */
        const val paymentEvent = "Payment"
        const val failureEvent = "Failure"

        @JvmStatic
        fun getInstance(): AnalyticsTracker = instance

        /** A screen shown, by its name. */
        @JvmStatic
        fun trackScreen(screen: String) = instance.track("Screen", screen)

        /** An event with its message, to the log. */
        @JvmStatic
        fun logEvent(event: String, message: String?) = instance.track(event, message)

        /** E.g. "token expire: 401 (customer c1, store 1001)". */
        @JvmStatic
        fun buildLogMessage(event: String, value: Any?, customerId: String?, storeId: String?): String =
            "$event: $value (customer $customerId, store $storeId)"

        /** The parameters a tap-to-add request was sent with. */
        @JvmStatic
        fun logApiRequest(event: String, categoryId: Int, facetLevel: String?, storeId: String?) =
            logEvent(event, "category $categoryId, facet $facetLevel, store $storeId")

        /** The payment module's card and payment-mode calls: one reported under its tag. */
        @JvmStatic
        fun logPaymentEvent(tag: String, message: String?) = instance.track(tag, message)

        /** E.g. "Fetch Cards Success: 2 (customer c1, session s1)". */
        @JvmStatic
        fun buildPaymentLogMessage(event: String, value: Any?, customerId: String?, sessionId: String?): String =
            "$event: $value (customer $customerId, session $sessionId)"

        /** The checkout's payment and failure events, with the session's tracking attributes. */
        @JvmStatic
        fun logEvent(type: String, name: String?, description: String?, attributes: Map<String, Any?>?) =
            Analytics.trackEvent(type, name, description, attributes)

        @JvmStatic
        fun trackBarcodeScan(upc: String?, result: String?, found: Int, storeId: String?) =
            Analytics.trackEvent("Barcode Scan", upc, result, found, storeId)

        @JvmStatic
        fun trackStoreSwitch(properties: NewRelicEventProperties) =
            Analytics.trackEvent("Store Switch Cart Reload", properties.cartReloadDuration)

        /** The receipt screens' order events. */
        @JvmStatic
        fun trackEvent(event: String, storeId: String?, userId: String?, deviceId: String?) =
            Analytics.trackEvent(event, storeId, userId, deviceId)

        @JvmStatic
        fun logOrderEvent(event: String, storeId: String?, created: String?, orderId: String?) =
            Analytics.trackEvent(event, storeId, created, orderId)

        @JvmStatic
        fun logValidationEvent(event: String, storeId: String?, qrCodeValidationEnabled: Boolean,
                               confirmationStationEnabled: Boolean) =
            Analytics.trackEvent(event, storeId, qrCodeValidationEnabled, confirmationStationEnabled)
    }
}
