/*
 * Saves and reads one deals category model through the shared object cache, and checks for an
 * entry keyed by that model's full class name.
 */
package app.cache4

import app.cache2.BaseCache
import com.ralsator.android.sedatalayer.models.database.DealsCategoryDBModel
import com.google.gson.reflect.TypeToken

class DealsCategoryCacheImpl(val seDataCache: cache2.ObjectCache) : BaseCache(seDataCache) {

    /**
     * Subclassing TypeToken keeps DealsCategoryDBModel at runtime, so getModel can read it back
     * with Gson.
     */
    class DealsCategoryTypeToken : TypeToken<DealsCategoryDBModel>()

    fun hasCache(): Boolean {
        return seDataCache.doesObjectExist(DealsCategoryDBModel::class.java.name)
    }

    fun readDealsCategory(): DealsCategoryDBModel? {
        return getModel(DealsCategoryTypeToken())
    }

    fun saveDealsCategory(dealsCategoryDBModel: DealsCategoryDBModel?):Boolean
    {
        return saveModel(dealsCategoryDBModel)
    }

}
