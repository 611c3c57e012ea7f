package app.cache.util

import app.config.CacheEntry
import com.ralsator.android.secommon.util.CacheTimerUtil
import java.util.concurrent.TimeUnit

open class CacheValidator {
    fun isCacheValid(cacheEntry: CacheEntry): Boolean {
        return CacheTimerUtil.validateCacheTime(cacheEntry.timeStamp)
    }

    /**
     * validates cache for the timestamp provided and max age provided
     * @param timestamp time in seconds
     * @param maxAge time in seconds
     *
     * @return true if time difference between current time and timestamp is less than maxAge
     */
    fun validateCacheCustomTime(timestamp: Long, maxAge: Long): Boolean {
        // Both values are in seconds. With now = 1000 and timestamp = 700, the age is 300, which
        // is valid only when maxAge is above 300.
        val time = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - timestamp
        // A future timestamp gives a negative age and counts as valid.
        return time < maxAge
    }
}
