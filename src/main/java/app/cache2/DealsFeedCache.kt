/*
 * Caches one DealsFeedDBModel in an ObjectCache through BaseCache, reading it and checking for it
 * under the model's fully qualified class name.
 */
package app.cache2

import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
import com.ralsator.android.sedatalayer.models.database.DealsFeedDBModel

class DealsFeedCache(val seDataCache: ObjectCache):BaseCache(seDataCache),DealsFeedCacheApi {
    override fun get(): DealsFeedDBModel? {
        return getModel(TypeToken.get(DealsFeedDBModel::class.java))
    }

    override fun save(model: DealsFeedDBModel?): Boolean{
        // A null model yields false and no write; otherwise it is timestamped before storage.
        return saveModel(model)
    }

    override fun hasCache(): Boolean {
        return seDataCache.doesObjectExist(DealsFeedDBModel::class.java.name)
    }


}
