/*
 * Builds tracking payloads and passes each to the inherited track call, keeping no state between
 * calls. Every method except trackHomeScreen emits an event named "Push", so those events differ
 * only in their attributes. The two push-message methods send the same fields and are told apart
 * only by the CALLER value.
 */
package tracking

import app.metrics.TrackingData
import com.ralsator.android.core.managers.BaseEventTrackingManager

class DashboardTrackingManager : BaseEventTrackingManager() {

    /**
     * Overrides the base class's channel name with a fixed value.
     */
    override fun getChannel(): String {
        return "Dashboard"
    }

    fun trackHomeScreen() {
        track(TrackingData.Builder().setEventName("HomeScreen").build())
    }

    /**
     * The CALLER value "HANDLE REMOTE MESSAGE" is the only thing separating this event from the
     * one sent by trackPushMessageProcessed.
     */
    fun trackPushMessageHandled(messageId: String, sdkReady: Boolean) {
        TrackingData.Builder()
            .setEventName("Push")
            .putAttribute("pushMessageID", messageId)
            .putAttribute("IS SDK READY", sdkReady)
            .putAttribute("CALLER", "HANDLE REMOTE MESSAGE")
            .build()
            .let { track(it) }
    }

    fun trackPushMessageProcessed(messageId: String, sdkReady: Boolean) {
        TrackingData.Builder()
            .setEventName("Push")
            .putAttribute("pushMessageID", messageId)
            .putAttribute("IS SDK READY", sdkReady)
            .putAttribute("CALLER", "PROCESS MESSAGE")
            .build()
            .let { track(it) }
    }

    /**
     * Filed under the "Push" event name, and the loyalty ID is sent as the value of the
     * contact-key attribute.
     */
    fun trackLoyaltyIdSet(loyaltyID: String) {
        TrackingData.Builder()
            .setEventName("Push")
            .putAttribute("SF Contact Key Set", loyaltyID)
            .build()
            .let { track(it) }

    }

    /**
     * Always sends true, so this event only records that the call happened.
     */
    fun trackSalesforceInit() {
        TrackingData.Builder()
            .setEventName("Push")
            .putAttribute("SF Init", true)
            .build()
            .let { track(it) }
    }

    fun trackSalesforceInitStatus(statusMessage: String) {
        TrackingData.Builder()
            .setEventName("Push")
            .putAttribute("SF init status", statusMessage)
            .build()
            .let { track(it) }
    }

    /**
     * The caller string is passed through unchanged, so callers name themselves in the event.
     */
    fun trackPushTokenSet(setSuccessfully: Boolean, caller: String) {
        TrackingData.Builder()
            .setEventName("Push")
            .putAttribute("SF PUSH TOKEN SET", setSuccessfully)
            .putAttribute("SET CALLER", caller)
            .build()
            .let { track(it) }
    }

    companion object
}
