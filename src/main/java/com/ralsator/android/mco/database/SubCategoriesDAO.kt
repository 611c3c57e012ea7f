/*
 * Keeps one SubCategoriesDBModel in the ObjectCache through GenericCacheAccessor's create, read
 * and delete, passing the model's type to each.
 */
package com.ralsator.android.mco.database

import com.ralsator.android.mco.model.subcategories.response.SubCategoriesDBModel

import cache2.ObjectCache
import app.cache.generic.GenericCacheAccessor

import com.google.gson.reflect.TypeToken

internal class SubCategoriesDAO(private val seDataCache: ObjectCache) : GenericCacheAccessor(seDataCache),
    ISubCategoriesDAO {

    override fun saveCategoriesData(dbModel: SubCategoriesDBModel): Boolean {
        return create(dbModel)
    }

    override fun getCategoriesData(): SubCategoriesDBModel? {
        return read(object : TypeToken<SubCategoriesDBModel>() {})
    }

    override fun clearCache(): Boolean {
        return delete(TypeToken.get(SubCategoriesDBModel::class.java))
    }

    override fun hasCache(): Boolean {
        // Asks the cache directly whether an object exists under the model class's fully qualified
        // name, without going through the accessor.
        return seDataCache.doesObjectExist(SubCategoriesDBModel::class.java.name)
    }
}
