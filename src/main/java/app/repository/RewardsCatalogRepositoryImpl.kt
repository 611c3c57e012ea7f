/*
 * Backs the rewards catalog with a remote service and a local store. Fetches go to the service,
 * and only responses whose status reports success are written to the store. Cached reads and the
 * isCached check go only to the store, and redeeming goes only to the service.
 */
package app.repository

import app.remote.api.RewardCatalogService
import app.rewards.catalog.RewardsCatalogStore
import com.ralsator.android.sedatalayer.models.database.RewardsCatalogDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.RewardRedeemResponse
import com.ralsator.android.sedatalayer.models.response.RewardsCatalogResponse

class RewardsCatalogRepositoryImpl(
    rewardsCatalogRemoteDataSource: RewardCatalogService,
    rewardsCatalogLocalDataSource: RewardsCatalogStore
) : RewardsDataSource {


    private val remoteDataSource: RewardCatalogService = rewardsCatalogRemoteDataSource
    private val localDataSource: RewardsCatalogStore = rewardsCatalogLocalDataSource


    override fun isCached(): Boolean {
        return localDataSource.isEmpty()
    }

    override suspend fun redeemReward(rewardId: String): RewardRedeemResponse {
        return remoteDataSource.redeemReward(rewardId)
    }

    /**
     * A null service response yields null. Any other response is converted and returned together
     * with its model, whether or not it succeeded.
     */
    override suspend fun fetchRewardsCatalog(forceRefresh: Boolean): DataResult<RewardsCatalogDBModel, RewardsCatalogResponse>? {
        return remoteDataSource.getRewardsCatalog()?.let {
            val rewardCatalog = RewardsCatalogDBModel.convert(it)
            // A missing statusResponse skips the save, just like a failed one, but the DataResult
            // is still returned.
            it.statusResponse?.let { status ->
                if (status.isSuccessful) {
                    localDataSource.addReward(rewardCatalog)
                }
            }
            DataResult(rewardCatalog, it)
        }
    }

    override fun getCachedCatalog(): RewardsCatalogDBModel? {
        return localDataSource.getCatalog()
    }

}
