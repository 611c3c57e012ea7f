/*
 * Rewards cache over the dao. isFresh calls dao.hasCache and dao.get itself, the same calls that
 * hasCache and getCached wrap. It is false for an empty store; otherwise the stored model's
 * timestamp decides.
 */
package app.rewards.catalog

import app.cache2.MyRewardsCacheApi
import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.sedatalayer.models.database.MyRewardsDBModel

class MyRewardsCacheImpl(private val dao: MyRewardsCacheApi): BaseCache(), MyRewardsCache {

    override fun isFresh():Boolean {
        return if (dao.hasCache()) {
            val cache = dao.get()
            // The cast expects the read to be a non-null model once the presence test has passed.
            isCacheValid(cache as BaseDBModel)
        }
        else
            false
    }

    override fun saveMyRewards(model: MyRewardsDBModel?): Boolean
    {
        return dao.save(model)
    }

    override fun getCached(): MyRewardsDBModel? {
        return dao.get()
    }

    override fun hasCache():Boolean{
        return dao.hasCache()
    }

}
