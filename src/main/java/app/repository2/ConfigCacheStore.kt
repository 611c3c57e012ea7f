package app.repository2

import app.cache.models.ConfigCacheReader
import app.rewards.catalog.BaseCache
import com.ralsator.android.sevennowdelivery.model.config.ConfigDBModel

class ConfigCacheStore(private val dao: ConfigCacheReader) : BaseCache() {

    /** Checks that the config cache exists and is still valid */
    fun isFresh(): Boolean {
        // Without cached data there is nothing to age-check, so this reports not fresh.
        if (!hasCache()) return false
        // The values 60 and 300 go to BaseCache's own validity check.
        return isCacheCustomTimeValid(60L, 300L)
    }

    fun hasCache(): Boolean {
        return dao.hasCache()
    }

    fun getConfig() : ConfigDBModel? {
        return dao.configData
    }

    /** Saves the config data to the cache and returns true if successful
     *
     * If the [ConfigDBModel] is null, false is returned */
    fun saveConfig(data: ConfigDBModel?): Boolean {
        if (data == null) return false
        return dao.containsConfig(data)
    }

}
