/*
 * Stores one JustForYouDBModel via BaseCache; get and hasCache both use the model's fully
 * qualified class name as the key.
 */
package app.cache2

import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
import com.ralsator.android.sedatalayer.models.database.JustForYouDBModel

class JustForYouCache(val seDataCache: ObjectCache):BaseCache(seDataCache),JustForYouCacheApi {
    override fun get(): JustForYouDBModel? {
        return getModel(TypeToken.get(JustForYouDBModel::class.java))
    }

    override fun save(model: JustForYouDBModel?): Boolean {
        // A null model returns false with nothing written; a non-null one is timestamped first.
        return saveModel(model)
    }

    override fun hasCache(): Boolean {
        return seDataCache.doesObjectExist(JustForYouDBModel::class.java.name)
    }

}
