/*
 * Deals feed cache forwarding save, read and presence test to the dao's save, get and hasCache.
 * isFresh is false for an empty store; otherwise the stored model's timestamp decides it via
 * isCacheValid.
 */
package app.rewards.catalog

import app.cache2.DealsFeedCacheApi
import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.sedatalayer.models.database.DealsFeedDBModel

class DealsFeedCacheImpl(private val dao: DealsFeedCacheApi): BaseCache(), DealsFeedCache {

    override fun isFresh(): Boolean {
        return when {
            !hasCache() -> false

            else -> {
                val cache = getCached()
                // The cast needs a non-null model, relied on from the presence test above.
                isCacheValid(cache as BaseDBModel)
            }
        }
    }

    override fun saveDealsFeed(model: DealsFeedDBModel?): Boolean {
        return dao.save(model)
    }

    override fun getCached(): DealsFeedDBModel? {
        return dao.get()
    }

    override fun hasCache(): Boolean {
        return dao.hasCache()
    }

}
