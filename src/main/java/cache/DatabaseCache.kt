/*
 * Implements CachePolicy over SeDataCacheAccess, judging validity with BaseCache.isCacheValid on
 * the stored model.
 */
package cache

import app.home.feed.HomeFeedDBModel
import app.rewards.catalog.BaseCache
import app.seData.SeDataCacheAccess

class DatabaseCache(private val dao: SeDataCacheAccess) : BaseCache(), CachePolicy {

    override val isValid: Boolean
        get() {
            if (!hasCache()) {
                return false
            }
            // Reads the DAO a second time and relies on loadSeData returning non-null whenever
            // hasCache is true; otherwise !! throws.
            return isCacheValid(cachedModel!!)
        }
    override val cachedModel: HomeFeedDBModel?
        get() = dao.loadSeData()

    fun hasCache(): Boolean {
        return dao.hasCache()
    }

    /**
     * Stores the model (SeDataCacheAccess.containsSeData is a write) and returns whether it was saved.
     */
    override fun containsModel(homeFeedDBModel: HomeFeedDBModel): Boolean {
        return dao.containsSeData(homeFeedDBModel)
    }
}
