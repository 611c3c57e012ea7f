/*
 * Records deal-related analytics events, each carrying exactly one attribute. Every public method
 * wraps its single string argument in a TrackingData event and hands it to the inherited track
 * call. The event name and the attribute key come from the same constant, so each event type is
 * identified by one string used twice.
 */
package analytics

import app.metrics.TrackingData
import com.ralsator.android.core.managers.BaseEventTrackingManager

class DealsTrackingManager : BaseEventTrackingManager() {

    // region Deals
    fun trackCatalogIds(ids: String) {
        // The string is passed through unchanged. For example, "12,34" is sent as the value of
        // attribute MyRewardCatalogIds on an event also named MyRewardCatalogIds.
        track(
            TrackingData.Builder()
                .setEventName(ATTRIBUTE_NAME).putAttribute(
                    ATTRIBUTE_NAME,
                    ids
                )
                .build()
        )
    }

    /**
     * This follows the same pattern as the catalog call, using the TotalRewardsPoint name and key.
     * The argument is sent as given, whatever it holds.
     */
    fun trackTotalRewardsPoints(ids: String) {
        track(
            TrackingData.Builder()
                .setEventName(ATTRIBUTE_NAME_TOTAL).putAttribute(
                    ATTRIBUTE_NAME_TOTAL,
                    ids
                )
                .build()
        )
    }

    fun trackRedeemedRewardsIds(ids: String) {
        track(
            TrackingData.Builder()
                .setEventName(ATTRIBUTE_NAME_REDEEMED_REWARDS).putAttribute(
                    ATTRIBUTE_NAME_REDEEMED_REWARDS,
                    ids
                )
                .build()
        )
    }

    fun trackPointsStreaksIds(ids: String) {
        track(
            TrackingData.Builder()
                .setEventName(ATTRIBUTE_NAME_POINTS_STREAKS).putAttribute(
                    ATTRIBUTE_NAME_POINTS_STREAKS,
                    ids
                )
                .build()
        )
    }

    fun trackPunchCardIds(ids: String) {
        track(
            TrackingData.Builder()
                .setEventName(ATTRIBUTE_NAME_PUNCH_CARD).putAttribute(
                    ATTRIBUTE_NAME_PUNCH_CARD,
                    ids
                )
                .build()
        )
    }
    // endregion


    override fun getChannel(): String {
        // Every event this manager sends is reported under this fixed channel label.
        return "DEALS"
    }

    /**
     * Each constant serves as both an event name and an attribute key, so renaming one changes
     * both at once.
     */
    companion object {
        // region Deals
        private const val ATTRIBUTE_NAME = "MyRewardCatalogIds"
        private const val ATTRIBUTE_NAME_TOTAL = "TotalRewardsPoint"
        private const val ATTRIBUTE_NAME_REDEEMED_REWARDS = "RedeemedRewardsIds"
        private const val ATTRIBUTE_NAME_POINTS_STREAKS = "PointsStreaksIds"
        private const val ATTRIBUTE_NAME_PUNCH_CARD = "PunchCardIds"
        // endregion
    }
}
