package app.rewards.catalog

import app.cache2.RecentlyBoughtCacheApi
import com.ralsator.android.sedatalayer.models.database.RecentlyBoughtDBModel

/**
 * Pass-through with no age check. getCached is null when nothing is stored.
 */
class RecentlyBoughtCacheImpl(private val dao:RecentlyBoughtCacheApi): BaseCache(), RecentlyBoughtCache {

    override fun getCached(): RecentlyBoughtDBModel? {
        return dao.get()
    }

    override fun saveRecentlyBought(model:RecentlyBoughtDBModel?):Boolean {
        return dao.save(model)
    }

}
