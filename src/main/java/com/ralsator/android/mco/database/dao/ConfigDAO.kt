package com.ralsator.android.mco.database.dao

import com.ralsator.android.mco.database.IConfigDAO
import com.ralsator.android.mco.model.config.ConfigDBModel
import dg.ModelRegistry
import app.cache3.ObjectCache
import app.cache.generic.GenericCacheAccessor

class ConfigDAO(private val seDataCache: ObjectCache) :
    GenericCacheAccessor(seDataCache), IConfigDAO {

    override fun getConfigData(): ConfigDBModel? {
        // An empty anonymous subclass preserves ConfigDBModel as a type argument past erasure,
        // letting read know what to load.
        val dbModelEntityObject = object : ModelRegistry<ConfigDBModel>() {}
        return read(dbModelEntityObject)
    }

    override fun hasCache(): Boolean {
        // Entries are keyed by the fully qualified class name.
        return seDataCache.doesObjectExist(ConfigDBModel::class.java.name)
    }

    override fun saveConfigData(configDetails: ConfigDBModel): Boolean {
        return create(configDetails)
    }

    override fun clearCache(): Boolean {
        return delete(ModelRegistry.get(ConfigDBModel::class.java))
    }
}
