/*
 * Rewards catalog store over the dao: addReward saves through it and getCatalog reads through it.
 */
package app.rewards.catalog

import app.cache2.RewardsCatalogCacheApi
import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.sedatalayer.models.database.RewardsCatalogDBModel

class RewardsCatalogCacheImpl(private val dao:RewardsCatalogCacheApi): BaseCache(), RewardsCatalogStore
{
    // True only when the dao holds data whose timestamp passes isCacheValid. It is false for an
    // empty store or an old one.
    override fun isEmpty():Boolean {

        return when{
            dao.hasCache() -> {
                val cache = dao.get()
                isCacheValid(cache as BaseDBModel)
            }
            else -> false
        }
    }

    override fun addReward(model:RewardsCatalogDBModel?):Boolean
    {
        return dao.save(model)
    }

    override fun getCatalog(): RewardsCatalogDBModel? {
        return dao.get()
    }

}
