package app.cache2

import cache2.ObjectCache
import com.ralsator.android.sedatalayer.models.database.TobaccoHubDBModel
import com.google.gson.reflect.TypeToken

/**
 * hasCache checks the fully qualified class name as key; get resolves the model through
 * TypeToken.
 */
class TobaccoHubCacheImpl constructor(cache: ObjectCache) :
    BaseCache(cache), TobaccoHubCache {
    override fun getTobaccoHub(): TobaccoHubDBModel? =
        getModel(TypeToken.get(TobaccoHubDBModel::class.java))

    override fun hasCache(): Boolean {
        return cache.doesObjectExist(TobaccoHubDBModel::class.java.name)
    }

    override fun saveTobaccoHub(item: TobaccoHubDBModel?) =
        saveModel<TobaccoHubDBModel>(item)

}
