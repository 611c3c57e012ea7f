/*
 * Declares rewards catalog access. It offers a synchronous check and read of a cached catalog, and
 * a suspending fetch that takes a forceRefresh flag and returns a DataResult pairing the stored
 * model with the response type. It also has a suspending redeem by reward slug; both suspending
 * calls may return null.
 */
package app.repository

import com.ralsator.android.sedatalayer.models.database.RewardsCatalogDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.RewardRedeemResponse
import com.ralsator.android.sedatalayer.models.response.RewardsCatalogResponse

interface RewardsDataSource {
    fun isCached(): Boolean
    fun getCachedCatalog(): RewardsCatalogDBModel?
    suspend fun fetchRewardsCatalog(forceRefresh: Boolean): DataResult<RewardsCatalogDBModel, RewardsCatalogResponse>?
    suspend fun redeemReward(rewardSlug: String): RewardRedeemResponse?
}
