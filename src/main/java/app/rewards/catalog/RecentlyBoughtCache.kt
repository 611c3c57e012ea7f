package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.RecentlyBoughtDBModel

/**
 * Recently bought cache. The read is null when nothing is stored and save accepts null.
 */
interface RecentlyBoughtCache {

    fun getCached(): RecentlyBoughtDBModel?
    fun saveRecentlyBought(model: RecentlyBoughtDBModel?):Boolean

}
