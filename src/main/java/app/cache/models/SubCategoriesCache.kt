/*
 * Keeps SubCategoriesDBModel entries in BaseCache. They are stored either without a key through
 * saveModel, or under a string key chosen by the caller through saveModelWithKey, and keyed
 * entries are read back with getModelByKey and a TypeToken.
 */
package app.cache.models

import app.cache2.BaseCache
import cache2.ObjectCache
import com.ralsator.android.sevennowdelivery.model.categories.response.SubCategoriesDBModel
import com.google.gson.reflect.TypeToken
class SubCategoriesCache : BaseCache, SubCategoriesCacheReader {

    val dataCache: ObjectCache

    constructor(seDataCache: ObjectCache) : super(seDataCache) {
        dataCache = seDataCache
    }

    override fun containsSubCategories(model: SubCategoriesDBModel): Boolean {
        return saveModel(model)
    }

    override fun getSubCategories(key: String): SubCategoriesDBModel? {
        // The empty subclass records SubCategoriesDBModel as the type argument that getModelByKey
        // receives.
        val getSubCategoriesToken: TypeToken<SubCategoriesDBModel> =
            SubCategoriesDataToken()
        return getModelByKey(key,getSubCategoriesToken)
    }

    override fun putSubCategories(
        key: String,
        dbModel: SubCategoriesDBModel
    ): Boolean {
        // The key must match the one later passed to getSubCategories for the same entry to be
        // read back.
        return saveModelWithKey(key,dbModel)
    }


    class SubCategoriesDataToken : TypeToken<SubCategoriesDBModel>() {}
}
