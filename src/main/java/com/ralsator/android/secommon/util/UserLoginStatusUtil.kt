/*
 * Reports whether the user is logged in by reading a cached boolean. Each instance resolves the
 * cache through Hilt from the application context when it is created.
 */
package com.ralsator.android.secommon.util

import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.EntryPointAccessors

/**
 * Util class to fetch user login status
 */
class UserLoginStatusUtil {
    companion object {
        const val KEY_IS_USER_LOGGED_IN = "isUserLoggedIn"
    }

    /**
     * Entry point through which init obtains the ObjectCache from the application's Hilt
     * component.
     */
    interface InjectionInterface {
        val sEDataCache: ObjectCache
    }

    var seDataCache : ObjectCache? = null

    init {
        // If the application reference is not set, the cache stays null unless seDataCache is
        // assigned later, and isLoggedIn returns false.
        val context = ApplicationReferenceUtil.application?.applicationContext
        val ii = if (context != null) EntryPointAccessors.fromApplication(context, InjectionInterface::class.java) as InjectionInterface
            else null
        seDataCache = ii?.sEDataCache
    }

    /**
     * Returns true only when the cached value equals true; a missing, null or false entry gives
     * false.
     */
    fun isLoggedIn(): Boolean {
        return seDataCache?.getObjectFromCache(
            KEY_IS_USER_LOGGED_IN, object : TypeToken<Boolean>() {}
        ) == true
    }
}
