/*
 * Declares a suspend fetch of reward catalog tiers taking a forceRefresh flag, an optional limit
 * and optional coordinates that default to null, plus a cached read and a validity check.
 */
package app.repository

import com.ralsator.android.sedatalayer.models.database.RewardCatalogTierDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.RewardsCatalogNewResponse

interface RewardCatalogTierRepository {

    suspend fun fetchRewardCatalogTier(
        forceRefresh: Boolean,
        limit: Int?,
        longitude: Double? = null, latitude: Double? = null
    ): DataResult<RewardCatalogTierDBModel, RewardsCatalogNewResponse>?

    fun getCachedRewardCatalogTier(): RewardCatalogTierDBModel?

    fun isCacheValid(): Boolean
}
