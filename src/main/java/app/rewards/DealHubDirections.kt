/*
 * Provides the deal hub's navigation actions. One opens the rewards catalog with a points count
 * and a country code, and the other opens the deal hub with no arguments.
 */
package app.rewards

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resourceids.R

class DealHubDirections private constructor() {
    /**
     * The defaults of 0 and "CA" match the fallbacks RewardCatalogScreenArgs uses when a key is
     * absent.
     */
    private data class ActionDealHubFragmentToRewardsCatalog(
        private val pointsArg: Int = 0,
        private val countryArg: String = "CA",
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.rewards_catalog

        override val arguments: Bundle
            get() {
                // Both keys are always written, so the receiving side never falls back to its
                // defaults for this action.
                return Bundle().apply {
                    putInt("pointsArg", this@ActionDealHubFragmentToRewardsCatalog.pointsArg)
                    putString("countryArg", this@ActionDealHubFragmentToRewardsCatalog.countryArg)
                }
            }
    }

    companion object {
        fun toRewardsCatalog(pointsArg: Int, countryArg: String): NavDirections =
            ActionDealHubFragmentToRewardsCatalog(pointsArg = pointsArg, countryArg = countryArg)

        /**
         * This action carries an empty argument Bundle.
         */
        fun toDealHub(): NavDirections = ActionOnlyNavDirections(R.id.deal_hub)
    }

}
