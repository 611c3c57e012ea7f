/*
 * Contract for reading, saving and checking for a cached reward catalog tier model.
 */
package app.cache2

import com.ralsator.android.sedatalayer.models.database.RewardCatalogTierDBModel

interface RewardCatalogTierCache {
    fun getRewardCatalogTier():RewardCatalogTierDBModel?
    fun saveRewardCatalogTier(item:RewardCatalogTierDBModel?):Boolean
    fun hasCache():Boolean
}
