/*
 * Offers only get and save for one RecentlyBoughtDBModel through BaseCache, with no presence
 * check; get uses the model's class name as the key.
 */
package app.cache2

import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
import com.ralsator.android.sedatalayer.models.database.RecentlyBoughtDBModel

class RecentlyBoughtCache(val seDataCache: ObjectCache):BaseCache(seDataCache),RecentlyBoughtCacheApi {
    override fun get(): RecentlyBoughtDBModel? {
        return getModel(TypeToken.get(RecentlyBoughtDBModel::class.java))
    }

    override fun save(model: RecentlyBoughtDBModel?): Boolean {
        // Null returns false; otherwise the model is timestamped and saved.
        return saveModel(model)
    }

}
