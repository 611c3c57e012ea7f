/*
 * Caches one BrowseByCategoryDBModel in an ObjectCache through BaseCache; the read goes through an
 * anonymous TypeToken, and both the read and hasCache key on the model's class name.
 */
package app.cache2

import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
import com.ralsator.android.sedatalayer.models.database.BrowseByCategoryDBModel

class BrowseByCategoryCache(val seDataCache: ObjectCache):BaseCache(seDataCache),BrowseByCategoryCacheApi {

    override fun saveBrowseByCategory(model: BrowseByCategoryDBModel?): Boolean {
        // A null model returns false with no write; otherwise saveModel timestamps it before
        // storing.
        return saveModel(model)
    }

    override fun hasCache(): Boolean {
        return seDataCache.doesObjectExist(BrowseByCategoryDBModel::class.java.name)
    }

    override fun getBrowseByCategory(): BrowseByCategoryDBModel? {
        return getModel(object : TypeToken<BrowseByCategoryDBModel>(){})
    }


}
