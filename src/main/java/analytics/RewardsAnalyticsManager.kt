/*
 * Sends rewards and deal screen events through the inherited track call. Each event has a fixed
 * lowercase, space-separated name and an optional set of string properties. Screen and modal views
 * send only the name, while filter, punch card and redeem actions attach the values that describe
 * the selection.
 */
package analytics

import android.content.Context
import app.metrics.TrackingData
import com.ralsator.android.core.managers.BaseAnalyticsManager
import java.util.Locale

class RewardsAnalyticsManager(context: Context) : BaseAnalyticsManager(context) {

    /**
     * The filter type is lowercased with Locale.ROOT, so the result does not depend on the device
     * language. For example, "NEARBY" becomes "nearby". The filter title is sent exactly as given.
     */
    fun trackDealFilter(filterTitle: String, filterType: String) {
        track(
            TrackingData.Builder()
                .putProperties(
                    "filter title" to filterTitle,
                    "filter type" to filterType.lowercase(Locale.ROOT))
                .setEventName("deal filter selection")
                .build()
        )
    }

    /**
     * This event carries no properties, only its name.
     */
    fun trackDealHubView() {
        track(
            TrackingData.Builder()
                .setEventName("deal hub screen view")
                .build()
        )
    }

    fun trackRewardsView() {
        track(
            TrackingData.Builder()
                .setEventName("my rewards screen view")
                .build()
        )
    }

    /**
     * The punch card name becomes the only property of the modal view event.
     */
    fun trackPunchCardView(punchCardName: String) {
        track(
            TrackingData.Builder()
                .putProperties("punch card name" to punchCardName)
                .setEventName("punch card modal view")
                .build()
        )
    }

    /**
     * All five values go out as strings, including the point value. The property keys must match
     * exactly as written, including the underscore in "reward tier_id".
     */
    fun trackRewardRedeem(rewardName: String, rewardId: String, rewardTierId: String, rewardDescription: String, rewardPoints: String) {
        track(
            TrackingData.Builder()
                .putProperties(
                    "reward name" to rewardName,
                    "reward id" to rewardId,
                    "reward tier_id" to rewardTierId,
                    "reward description" to rewardDescription,
                    "reward point value" to rewardPoints)
                .setEventName("redeem reward")
                .build()
        )
    }

    fun trackRedeemCatalogView() {
        track(
            TrackingData.Builder()
                .setEventName("redeem catalog view")
                .build()
        )
    }
}
