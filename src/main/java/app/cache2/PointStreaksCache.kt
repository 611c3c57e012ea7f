/*
 * Keeps a single PointStreaksDBModel through BaseCache, reading it and checking for it under the
 * model's fully qualified class name.
 */
package app.cache2

import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
import com.ralsator.android.sedatalayer.models.database.PointStreaksDBModel

class PointStreaksCache(val seDataCache: ObjectCache):BaseCache(seDataCache),PointStreaksCacheApi {
    override fun save(model: PointStreaksDBModel?): Boolean{
        // A null model returns false and stores nothing; a non-null one is timestamped before the
        // write.
        return saveModel(model)
    }

    override fun get(): PointStreaksDBModel? {
        return getModel(TypeToken.get(PointStreaksDBModel::class.java))
    }

    override fun hasCache(): Boolean {
        return seDataCache.doesObjectExist(PointStreaksDBModel::class.java.name)
    }

}
