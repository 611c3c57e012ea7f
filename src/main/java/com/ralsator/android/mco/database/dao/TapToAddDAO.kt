/*
 * Caches the tap-to-add category model in an ObjectCache. It reads, writes and deletes it through
 * the inherited accessor and checks for it by a class-name key.
 */
package com.ralsator.android.mco.database.dao

import com.ralsator.android.mco.model.CategoryDBModel
import com.ralsator.android.mco.repository.local.ITapToAddDAO
import com.google.gson.reflect.TypeToken
import cache2.ObjectCache
import app.cache.generic.GenericCacheAccessor

class TapToAddDAO(private val seDataCache: ObjectCache) :
    GenericCacheAccessor(seDataCache), ITapToAddDAO {

    override fun getTapToAddData(): CategoryDBModel? {
        val dbModelEntityObject = object : TypeToken<CategoryDBModel>() {}
        return read(dbModelEntityObject)
    }

    override fun hasCache(): Boolean {
        return seDataCache.doesObjectExist(CategoryDBModel::class.java.name)
    }

    /**
     * Takes a nullable model and hands it straight to create, with no null check here.
     */
    override fun saveTapToAddData(categoriesData: CategoryDBModel?): Boolean {
        return create(categoriesData)
    }

    override fun clearCache(): Boolean {
        return delete(TypeToken.get(CategoryDBModel::class.java))
    }
}
