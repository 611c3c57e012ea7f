/*
 * Stores, loads, checks and removes the one cached configuration model. Reads, writes and deletes
 * go through the inherited accessor; the existence check goes to the raw ObjectCache.
 */
package com.ralsator.android.mco.database.dao

import com.ralsator.android.mco.database.IConfigDAO
import com.ralsator.android.mco.model.config.ConfigDBModel
import com.google.gson.reflect.TypeToken
import cache2.ObjectCache
import app.cache.generic.GenericCacheAccessor

class ConfigDAO(private val seDataCache: ObjectCache) :
    GenericCacheAccessor(seDataCache), IConfigDAO {

    override fun getConfigData(): ConfigDBModel? {
        val dbModelEntityObject = object : TypeToken<ConfigDBModel>() {}
        return read(dbModelEntityObject)
    }

    override fun hasCache(): Boolean {
        // Asks the cache for a key equal to the model's fully qualified class name, without going
        // through the accessor.
        return seDataCache.doesObjectExist(ConfigDBModel::class.java.name)
    }

    override fun saveConfigData(configDetails: ConfigDBModel): Boolean {
        return create(configDetails)
    }

    override fun clearCache(): Boolean {
        return delete(TypeToken.get(ConfigDBModel::class.java))
    }
}
