package com.ralsator.android.secommon.util

import java.util.concurrent.TimeUnit

internal object CacheTimerUtil{
    private const val DEFAULT_CACHE_TIME: Int =  60 //1 minute

    fun validateCacheTime(cacheTime: Long) : Boolean
    {
        // cacheTime must be in epoch seconds, because now is converted to seconds.
        val timeNow = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val timeInMinute = timeNow - cacheTime
        // True while the entry is under 60 seconds old: 59 s gives true, 60 s gives false.
        val isTimeToRefresh = timeInMinute < DEFAULT_CACHE_TIME
        return isTimeToRefresh
    }

    fun validateCacheCustomTime(cacheTime : Long , customTime : Long) : Boolean
    {
        val timeNow = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val timeInMinute = timeNow - cacheTime
        val isTimeToRefresh = timeInMinute < customTime
        return isTimeToRefresh
    }
}
