package app.cache2

import cache2.ObjectCache
import com.ralsator.android.sedatalayer.models.database.StoresDBModel

/**
 * Caches StoresDBModel through BaseCache; save writes the model under the shared ObjectCache.
 */
class StoresCacheImpl constructor(private val cache : ObjectCache) :
    BaseCache(cache),StoresCache {
    override fun save(model: StoresDBModel) = saveModel<StoresDBModel>(model)
}
