package com.ralsator.android.secommon.managers

/**
 * Enhanced deeplink capability that goes beyond the saved deep link itself.  In addition to being able
 * to get and set the deep link, you can also activate the deep link
 */
interface IEnhancedDeeplinkManager {
    /**
     * The URL parameter is nullable, so null can be passed without a check.
     */
    fun saveDeepLinkURL(deeplinkURL: String?)

    fun deleteDeepLinkURL(): Boolean

    fun getDeeplinkURL(): String?

    fun hasCachedDeeplink(): Boolean

    fun triggerDeeplinkURL(): Boolean
}
