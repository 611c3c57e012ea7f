/*
 * Tobacco hub cache over the dao, with hasCache kept outside the interface. isFresh uses it to
 * return false for an empty store, and otherwise checks the timestamp of the model getCached
 * returns.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.sedatalayer.models.database.TobaccoHubDBModel

class TobaccoHubCacheImpl(private val dao: app.cache2.TobaccoHubCache) : BaseCache(), TobaccoHubCache {
    override fun isFresh(): Boolean {
        return when{
            !hasCache() -> false
            else -> {
                val cache = getCached()
                // The cast needs a non-null model, relied on from the presence test.
                isCacheValid(cache as BaseDBModel)
            }
        }
    }

    override fun saveTobaccoHub(model: TobaccoHubDBModel?):Boolean
    {
        return dao.saveTobaccoHub(model)
    }

    override fun getCached(): TobaccoHubDBModel? {
        return dao.getTobaccoHub()
    }

    fun hasCache():Boolean{
        return dao.hasCache()
    }

}
