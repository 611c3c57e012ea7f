/*
 * Caches one RewardsCatalogDBModel via BaseCache, reading it and checking for it under the model's
 * fully qualified class name.
 */
package app.cache2

import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
import com.ralsator.android.sedatalayer.models.database.RewardsCatalogDBModel

class RewardsCatalogCache(val seDataCache: ObjectCache):BaseCache(seDataCache),RewardsCatalogCacheApi {

    override fun get(): RewardsCatalogDBModel? {
        return getModel(TypeToken.get(RewardsCatalogDBModel::class.java))
    }

    override fun save(model: RewardsCatalogDBModel?): Boolean {
        // Null gives false and nothing is written; a non-null model is timestamped before the
        // save.
        return saveModel(model)
    }

    override fun hasCache(): Boolean {
        return seDataCache.doesObjectExist(RewardsCatalogDBModel::class.java.name)
    }

}
