/*
 * Reward catalog tier store that maps addTier and getTier onto the dao's save and get calls for
 * the tier model.
 */
package app.rewards.catalog

import app.cache2.RewardCatalogTierCache
import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.sedatalayer.models.database.RewardCatalogTierDBModel

class RewardCatalogTierCacheImpl(private val dao: RewardCatalogTierCache): BaseCache(), RewardCatalogTierStore {

    /**
     * Returns true only when the dao reports stored data and that data's timestamp passes
     * isCacheValid. An empty store and a stale one both give false.
     */
    override fun isEmpty():Boolean {
        return when{
            dao.hasCache() -> {
                val cache = dao.getRewardCatalogTier()
                isCacheValid(cache as BaseDBModel)
            }
            else -> false
        }
    }

    override fun addTier(model: RewardCatalogTierDBModel?):Boolean {
        return dao.saveRewardCatalogTier(model)
    }

    override fun getTier():RewardCatalogTierDBModel? {
        return dao.getRewardCatalogTier()
    }

}
