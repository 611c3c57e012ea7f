/*
 * Checks whether a cache timestamp in epoch seconds is still fresh, meaning younger than 60
 * seconds or than a custom age in seconds. For example, stored 1000 and now 1059 is fresh.
 */
package com.ralsator.android.secommon.util

import java.util.concurrent.TimeUnit

internal object CacheTimerUtil{
    private const val DEFAULT_CACHE_TIME: Int =  60 //1 minute

    fun validateCacheTime(cacheTime: Long) : Boolean
    {
        val timeNow = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val timeInMinute = timeNow - cacheTime
        return timeInMinute < DEFAULT_CACHE_TIME
    }

    fun validateCacheCustomTime(cacheTime : Long , customTime : Long) : Boolean
    {
        val timeNow = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val timeInMinute = timeNow - cacheTime
        return timeInMinute < customTime
    }
}
