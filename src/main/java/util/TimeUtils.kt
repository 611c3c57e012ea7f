/*
 * Checks whether a timestamp in epoch seconds falls less than a given number of seconds before
 * now; isRecent uses a 60-second window.
 */
package util

import java.util.concurrent.TimeUnit

object TimeUtils {

    fun isWithin(createdAt: Long, limitInSeconds: Long): Boolean {
        val diff = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - createdAt
        return diff < limitInSeconds
    }

    fun isRecent(timestamp: Long): Boolean {
        return isWithin(timestamp, 60L)
    }
}
