package lib.app.core.analytics

import android.os.SystemClock
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.ralsator.android.secommon.util.ApplicationReferenceUtil
import org.json.JSONObject
import wallet.WalletConfigImpl
import java.util.Date

/**
 * Mixpanel events of the self-checkout (scan and pay) screens: checkout, wallet, receipt and
 * the store selection around them. Nothing is sent while there is no application.
 */
object Analytics {

    private var flag = false
    private var cardBrand: String? = null
    private var hasDefaultPayment = false
    private var session: Session? = null

    private val mixpanel: MixpanelAPI? by lazy {
        ApplicationReferenceUtil.application?.let {
            MixpanelAPI.getInstance(it, WalletConfigImpl().mixpanelAPIToken, true)
        }
    }

    @JvmStatic
    fun getInstance(): Analytics = this

    /** How the current checkout is paid: with the member's default card or another one. */
    @JvmStatic
    fun getPaymentType(): String = if (hasDefaultPayment) "Default Payment" else "New Payment"

    /** The brand of the card last chosen, or "Card" before one is. */
    @JvmStatic
    fun getPaymentMethod(): String = cardBrand ?: "Card"

    private fun send(event: String, vararg properties: Pair<String, Any?>) {
        val props = JSONObject()
        for ((key, value) in properties) props.put(key, value ?: JSONObject.NULL)
        mixpanel?.track(event, props)
    }

    /** The first value is sent as the action, the next ones as values. */
    @JvmStatic
    fun trackEvent(event: String, vararg values: Any?) {
        val properties = values.mapIndexed { i, value ->
            when (i) {
                0 -> "Action" to value
                1 -> "Value" to value
                else -> "Value $i" to value
            }
        }
        send(event, *properties.toTypedArray())
    }

    fun trackEventWithValue(event: String, action: String, value: Any?) = send(event, "Action" to action, "Value" to value)

    fun trackAction(action: String, screen: String) = send(action, "Screen" to screen)

    fun trackClick(label: String) = send("Click", "Label" to label)

    fun trackAlert(alert: String, screen: String) = send("Alert Shown", "Alert" to alert, "Screen" to screen)

    fun trackAlertAction(alert: String, screen: String, action: String) =
        send("Alert Action", "Alert" to alert, "Screen" to screen, "Action" to action)

    fun trackDialogShown(dialog: String, screen: String) = send("Dialog Shown", "Dialog" to dialog, "Screen" to screen)

    fun trackDialogAction(dialog: String, screen: String, action: String) =
        send("Dialog Action", "Dialog" to dialog, "Screen" to screen, "Action" to action)

    fun trackFeature(feature: String) = send("Feature Used", "Feature" to feature)

    fun trackInteraction(interaction: String) = send("Interaction", "Interaction" to interaction)

    /** Whether the screen's last call was answered, sent with the events that follow. */
    fun setApiSuccess(success: Boolean) = setSuperProperty("API Success", success)

    /** Whether the screen showed its result dialog, sent with the events that follow. */
    fun setResultDialogShown(shown: Boolean) = setSuperProperty("Result Dialog Shown", shown)

    fun trackDeleteCardStarted() = mixpanel?.timeEvent("Wallet Card Deletion")

    /** Times the add-card flow until its "Wallet Card Addition" event. */
    @JvmStatic
    fun startAddCardFlow() = mixpanel?.timeEvent("Wallet Card Addition")

    /** An event of a screen's category, as trackEvent: its action and any values. */
    @JvmStatic
    fun logEvent(category: String, action: String, vararg values: Any?) = trackEvent(category, action, *values)

    /** The events the app also sent to Firebase; here they go to Mixpanel under the same name. */
    @JvmStatic
    fun trackFirebaseEvent(event: String) = send(event)

    /** The member chose Google Pay over a saved card. */
    fun trackGPaySelected() = trackEvent("Wallet", "Google Pay selected")

    fun trackScreen(screen: String) = send("Screen View", "Screen" to screen)

    fun trackState(state: String, data: Map<String, Any?>?) =
        send(state, *(data ?: emptyMap()).map { (key, value) -> key to value }.toTypedArray())

    fun trackStoreSwitch(switchType: String, value: String) = send("Store Switch", "Type" to switchType, "Value" to value)

    fun trackFindStores() = send("Find Stores")

    fun trackScanAndPayTutorial(payload: Any?) = send("Scan and Pay Tutorial", "Payload" to payload)

    fun trackTutorialEvent(action: String, location: String?) = send("Tutorial", "Action" to action, "Location" to location)

    fun trackValidationEvent(event: String, storeId: Any?, qrCodeEnabled: Boolean, validationEnabled: Boolean) =
        send(event, "Store Id" to storeId, "QR Code Enabled" to qrCodeEnabled, "Validation Enabled" to validationEnabled)

    @JvmStatic
    fun incrementCounter(name: String) = mixpanel?.people?.increment(name, 1.0)

    /** Time spent, sent as text ("12 Seconds") under the timing's name. */
    @JvmStatic
    fun trackTiming(category: String, name: String, value: String) = send(category, "Timing" to name, "Value" to value)

    fun flush() = mixpanel?.flush()

    /** A screen came back to the front after being stopped. */
    @JvmStatic
    fun onActivityRestarted() = send("Activity Restarted")

    /** The member left the order confirmation, by its close button or by back. */
    fun onOrderConfirmationClosed() = trackEvent("Order Confirmation", "Order confirmation closed")

    @JvmStatic
    fun incrementSuperProperty(name: String) {
        val current = getSuperProperties().optDouble(name, 0.0)
        setSuperProperty(name, current + 1)
    }

    fun setSuperProperty(name: String, value: Any?) = registerSuperProperties(JSONObject().put(name, value ?: JSONObject.NULL))

    fun setDateProperty(name: String, date: Date) = mixpanel?.people?.set(name, date)

    /** Whether the last payment went through; sent with every later event. */
    fun setFlag(paymentSuccessful: Boolean) {
        flag = paymentSuccessful
        setSuperProperty("Payment Successful", flag)
    }

    fun setCardBrand(brand: String?) {
        cardBrand = brand
    }

    fun setHasDefaultPayment(hasDefault: Boolean) {
        hasDefaultPayment = hasDefault
    }

    fun getDistinctId(): String? = mixpanel?.distinctId

    fun getSuperProperties(): JSONObject = mixpanel?.superProperties ?: JSONObject()

    fun registerSuperProperties(properties: JSONObject?) {
        if (properties != null) mixpanel?.registerSuperProperties(properties)
    }

    /** Forgets the user (a new distinct id); with flush, queued events are sent first. */
    fun reset(flush: Boolean) {
        if (flush) mixpanel?.flush()
        mixpanel?.reset()
    }

    /** The time spent on a screen since the last session ended. */
    fun getSession(): Session = session ?: Session().also { session = it }

    class Session {
        private var startedAt = SystemClock.elapsedRealtime()

        /** Sends how long the session lasted and starts the next one. */
        fun end() {
            val seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000
            send("Session", "Duration" to seconds)
            startedAt = SystemClock.elapsedRealtime()
        }
    }
}
