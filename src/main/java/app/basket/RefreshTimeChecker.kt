/*
 * Says whether content last refreshed at a given epoch time in seconds is older than
 * ApplicationConstants.REFRESH_CONTENT_TIME.
 */
package app.basket

import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import java.util.concurrent.TimeUnit

object RefreshTimeChecker {

    fun isContentStale(refreshedTime: Long): Boolean {
        val currentEpochTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

        // Both sides of the comparison are in seconds, and a difference exactly equal to the limit
        // still counts as fresh.
        if ((currentEpochTime - refreshedTime) > ApplicationConstants.REFRESH_CONTENT_TIME)
            return true

        return false
    }
}
