/*
 * Keeps one deep-link URL in a model cache, stored as a CacheSetting value, and replays it later.
 * triggerDeeplinkURL reads the cached URL, navigates to it through DeepLinkManager, then deletes
 * it so it is not replayed.
 */
package com.ralsator.android.secommon.managers

import android.util.Log
import app.cache.generic.ModelCacheContract
import app.config.CacheSetting

class EnhancedDeeplinkManager(
    private val deeplinkDAO: ModelCacheContract
) : IEnhancedDeeplinkManager {
    override fun saveDeepLinkURL(deeplinkURL: String?) {
        deeplinkDAO.saveModel(CacheSetting().apply {
            value = deeplinkURL
        })
    }

    override fun deleteDeepLinkURL(): Boolean {
        return deeplinkDAO.deleteModel()
    }

    override fun hasCachedDeeplink(): Boolean {
        return deeplinkDAO.hasCache()
    }

    override fun getDeeplinkURL(): String {
        // Returns an empty string when nothing is cached or the stored value is null.
        return  deeplinkDAO.readModel()?.value ?: ""
    }

    override fun triggerDeeplinkURL(): Boolean {
        Log.d("EnhancedDeeplinkManager", "KOCHAVA *** onResume() trigger deeplink has cache deeplink = ${hasCachedDeeplink()}")
        if (hasCachedDeeplink()){
            // Navigation runs even when this resolves to NONE; the result only decides the return
            // value.
            val navigationResult = DeepLinkManager.DeepLinkEnum.getDeepLinkEnum(getDeeplinkURL())
            // Uses the fragment controller, since isForwardDeeplink defaults to false.
            DeepLinkManager.Factory.navigate(getDeeplinkURL())
            deleteDeepLinkURL()
            return navigationResult != DeepLinkManager.DeepLinkEnum.NONE
        }
        return false
    }

}
