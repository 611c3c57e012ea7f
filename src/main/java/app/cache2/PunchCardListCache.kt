/*
 * Holds one PunchCardListDBModel in an ObjectCache via BaseCache, with get and hasCache keyed by
 * the model's fully qualified class name.
 */
package app.cache2

import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
import com.ralsator.android.sedatalayer.models.database.PunchCardListDBModel

class PunchCardListCache(val seDataCache: ObjectCache):BaseCache(seDataCache),PunchCardListCacheApi {
    override fun save(model: PunchCardListDBModel?): Boolean {
        // Returns false for null without writing; otherwise the model gets a timestamp before
        // storage.
        return saveModel(model)
    }

    override fun get(): PunchCardListDBModel? {
        return getModel(TypeToken.get(PunchCardListDBModel::class.java))
    }

    override fun hasCache(): Boolean {
        return seDataCache.doesObjectExist(PunchCardListDBModel::class.java.name)
    }

}
