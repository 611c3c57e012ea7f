/*
 * Holds the self-checkout configuration model in an ObjectCache. Save, load and clear go through
 * GenericCacheAccessor and return its boolean results as is, while hasCache looks up the class
 * name directly.
 */
package com.ralsator.android.mco.database.dao

import com.ralsator.android.mco.model.SelfCheckoutConfigDBModel
import com.ralsator.android.mco.repository.local.ISCOConfigDAO
import com.google.gson.reflect.TypeToken
import cache2.ObjectCache
import app.cache.generic.GenericCacheAccessor

class SCOConfigDAO(private val seDataCache: ObjectCache) :
    GenericCacheAccessor(seDataCache), ISCOConfigDAO {

    override fun getScoConfigData(): SelfCheckoutConfigDBModel? {
        val dbModelEntityObject = object : TypeToken<SelfCheckoutConfigDBModel>() {}
        return read(dbModelEntityObject)
    }

    override fun hasCache(): Boolean {
        return seDataCache.doesObjectExist(SelfCheckoutConfigDBModel::class.java.name)
    }

    override fun saveScoConfigData(configDetails: SelfCheckoutConfigDBModel): Boolean {
        return create(configDetails)
    }

    override fun clearCache(): Boolean {
        // TypeToken.get builds the token from the plain class, since this type has no generic
        // parameters.
        return delete(TypeToken.get(SelfCheckoutConfigDBModel::class.java))
    }
}
