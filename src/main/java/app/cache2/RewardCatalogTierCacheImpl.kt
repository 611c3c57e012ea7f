/*
 * Backs the RewardCatalogTierCache contract with an ObjectCache through BaseCache, storing one
 * RewardCatalogTierDBModel.
 */
package app.cache2

import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
import com.ralsator.android.sedatalayer.models.database.RewardCatalogTierDBModel

/**
 * Implementation of RewardCatalogTierCache using the [seDataCache]
 */
class RewardCatalogTierCacheImpl(val seDataCache: ObjectCache):BaseCache(seDataCache),
    RewardCatalogTierCache {
    override fun getRewardCatalogTier(): RewardCatalogTierDBModel? {
        // Reads under the model's fully qualified class name and returns null when the cache holds
        // nothing for that key.
        return getModel(TypeToken.get(RewardCatalogTierDBModel::class.java))
    }

    override fun saveRewardCatalogTier(model: RewardCatalogTierDBModel?): Boolean {
        // A null model returns false with no write; otherwise saveModel timestamps it before
        // storing.
        return saveModel(model)
    }

    override fun hasCache(): Boolean {
        // Checks the same class-name key that getRewardCatalogTier reads.
        return seDataCache.doesObjectExist(RewardCatalogTierDBModel::class.java.name)
    }
}
