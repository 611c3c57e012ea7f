/*
 * Saves and reads one SelectedStoreDBModel in the shared ObjectCache through the BaseCache
 * helpers, giving getModel a TypeToken for the concrete class.
 */
package app.cache2

import cache2.ObjectCache
import com.ralsator.android.sedatalayer.models.database.SelectedStoreDBModel
import com.google.gson.reflect.TypeToken

class SelectedStoreCacheImpl constructor(cache: ObjectCache) :
    BaseCache(cache), SelectedStoreCache {
    override fun saveSelectedStore(item: SelectedStoreDBModel?) = saveModel<SelectedStoreDBModel>(item)

    override fun getSelectedStore(): SelectedStoreDBModel? = getModel(TypeToken.get(SelectedStoreDBModel::class.java))

    override fun hasCache(): Boolean {
        // The existence check uses the model's fully qualified class name as the key.
        return cache.doesObjectExist(SelectedStoreDBModel::class.java.name)
    }
}
