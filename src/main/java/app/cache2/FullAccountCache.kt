/*
 * Caches one FullAccountDBModel through BaseCache and, unlike most sibling caches, can also remove
 * it; get, clearCache and hasCache all use the model's fully qualified class name as the key.
 */
package app.cache2

import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
import com.ralsator.android.sedatalayer.models.database.FullAccountDBModel

class FullAccountCache(val seDataCache: ObjectCache):BaseCache(seDataCache),FullAccountCacheApi{
    override fun save(model: FullAccountDBModel?): Boolean {
        return saveModel(model)
    }

    override fun get(): FullAccountDBModel? {
        return getModel(object : TypeToken<FullAccountDBModel>(){})
    }

    override fun clearCache(): Boolean {
        // Removes the entry under the class-name key and returns whatever the ObjectCache removal
        // reports.
        return clearModel(TypeToken.get(FullAccountDBModel::class.java))
    }

    override fun hasCache(): Boolean {
        return seDataCache.doesObjectExist(FullAccountDBModel::class.java.name)
    }


}
