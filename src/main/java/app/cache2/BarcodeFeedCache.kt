/*
 * Holds a single BarcodeFeedDBModel in an ObjectCache via BaseCache, with reads and the existence
 * check keyed by the model class's fully qualified name.
 */
package app.cache2

import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
import com.ralsator.android.sedatalayer.models.database.BarcodeFeedDBModel

class BarcodeFeedCache(val seDataCache:ObjectCache):BaseCache(seDataCache),BarcodeFeedCacheApi {
    override fun saveBarcodeFeed(model: BarcodeFeedDBModel?): Boolean {
        // Null gives false and nothing is stored; a non-null model gets a timestamp first.
        return saveModel(model)
    }

    override fun hasCache(): Boolean {
        return seDataCache.doesObjectExist(BarcodeFeedDBModel::class.java.name)
    }

    override fun getBarcodeFeed(): BarcodeFeedDBModel? {
        return getModel(TypeToken.get(BarcodeFeedDBModel::class.java))
    }

}
