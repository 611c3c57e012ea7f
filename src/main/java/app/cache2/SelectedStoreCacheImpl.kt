package app.cache2

import cache2.ObjectCache
import com.ralsator.android.sedatalayer.models.database.SelectedStoreDBModel
import com.google.gson.reflect.TypeToken

/**
 * Stores one SelectedStoreDBModel under its class name; hasCache checks that key without loading
 * the model.
 */
class SelectedStoreCacheImpl constructor(private val cache: ObjectCache) :
    BaseCache(cache), SelectedStoreCache {
    override fun save(model: SelectedStoreDBModel) = saveModel<SelectedStoreDBModel>(model)

    override fun get(): SelectedStoreDBModel = getModel(TypeToken.get(SelectedStoreDBModel::class.java))

    override fun hasCache(): Boolean {
        return cache.doesObjectExist(SelectedStoreDBModel::class.java.name)
    }
}
