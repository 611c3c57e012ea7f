/*
 * Builds an SEDataCache over the given encrypted preferences and returns it typed as ObjectCache.
 */
package factory

import cache2.ObjectCache
import com.ralsator.android.secommon.util.SEDataCache
import prefs.EncryptedPrefs

class DataCacheFactory {

    /**
     * Each call returns a new instance.
     */
    fun createSeDataCache(secureStorage:EncryptedPrefs): ObjectCache
    {
        return SEDataCache(secureStorage)
    }

}
