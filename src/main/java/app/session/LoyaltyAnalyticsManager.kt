package app.session

import app.metrics.TrackingData
import com.ralsator.android.core.managers.BaseEventTrackingManager

/**
 * Tracks one "LoyaltyId" event on the "UserFramework" channel from getChannel; when the id is null
 * the LID attribute is omitted but the event is still sent.
 */
class LoyaltyAnalyticsManager(): BaseEventTrackingManager() {

    companion object

    fun trackLoyaltyId(loyaltyId: String?) {
        TrackingData.Builder().apply {
            setEventName("LoyaltyId")
            loyaltyId?.let {
                putAttribute("LID", it)
            }
        }.also {
            track(it.build())
        }
    }

    override fun getChannel(): String = "UserFramework"
}
