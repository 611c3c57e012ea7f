/*
 * Browse tobacco cache that maps its named save and read onto the dao's generic save and get.
 * isFresh checks presence before reading, so an empty store answers false without touching the
 * model.
 */
package app.rewards.catalog

import app.cache2.BrowseTobaccoCacheApi
import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.sedatalayer.models.database.BrowseTobaccoDBModel

class BrowseTobaccoCacheImpl(private val dao: BrowseTobaccoCacheApi):BaseCache(), BrowseTobaccoCache {

    override fun isFresh():Boolean {
        return when {
            !hasCache() -> false
            else -> {
                val cache = getCached()
                isCacheValid(cache as BaseDBModel)
            }
        }
    }

    override fun saveBrowseTobacco(model: BrowseTobaccoDBModel): Boolean
    {
        return this.dao.save(model)
    }

    override fun getCached(): BrowseTobaccoDBModel? {
        return dao.get();
    }

    /**
     * Not declared in the interface, so only holders of the concrete class can call it.
     */
    fun hasCache():Boolean {
        return dao.hasCache();
    }

}
