/*
 * Rebuilds the rewards catalog arguments from a Bundle. It falls back to 0 points or "CA" when a
 * key is absent.
 */
package app.rewards

import android.os.Bundle
import androidx.navigation.NavArgs

data class RewardCatalogScreenArgs(
    val pointsArg: Int = 0,
    val countryArg: String = "CA",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardCatalogScreenArgs {
            bundle.classLoader = RewardCatalogScreenArgs::class.java.classLoader
            // For example, a bundle without "pointsArg" gives 0.
            val pointsArg = if (bundle.containsKey("pointsArg")) bundle.getInt("pointsArg") else 0
            // An absent country key gives "CA", but a key that is present with a null value
            // throws.
            val countryArg = if (bundle.containsKey("countryArg")) {
                bundle.getString("countryArg")
                    ?: throw IllegalArgumentException("Argument \"countryArg\" is marked as non-null but was passed a null value.")
            } else {
                "CA"
            }
            return RewardCatalogScreenArgs(pointsArg, countryArg)
        }
    }
}
