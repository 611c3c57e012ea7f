/*
 * Requests the reward catalog tiers for an optional linked account and coordinates, converts the
 * response into a tier database model, and adds that model to the tier store when its status is
 * successful. getCachedRewardCatalogTier reads the store directly, with no network call.
 */
package app.repository

import com.ralsator.android.sedatalayer.models.database.RewardCatalogTierDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.RewardsCatalogNewResponse
import app.rewards.catalog.RewardCatalogTierStore
import app.remote.api.RewardsCatalogNewService

class RewardsCatalogNewRepositoryImpl(
    private val rewardsCatalogNewRemoteDataSource: RewardsCatalogNewService,
    private val rewardsCatalogNewLocalDataSource: RewardCatalogTierStore
): RewardCatalogTierRepository{

    override fun getCachedRewardCatalogTier(): RewardCatalogTierDBModel? {
        return rewardsCatalogNewLocalDataSource.getTier()
    }

    override suspend fun fetchRewardCatalogTier(
        forceRemote: Boolean,
        linkedAccountId: Int?,
        location_lat: Double?,
        location_long: Double?
    ): DataResult<RewardCatalogTierDBModel, RewardsCatalogNewResponse>? {

        // The three optional values are passed through to the service as given, so nulls reach it
        // unchanged.
        var result = rewardsCatalogNewRemoteDataSource
            .getRewardsCatalogNew(linkedAccountId, location_lat, location_long)

        return result?.let {
            val dbModel = RewardCatalogTierDBModel.convert(it)
            // A null status counts as failure: the store is left untouched, but the converted
            // model is still returned with the response.
            if (it.statusResponse?.isSuccessful == true){
                rewardsCatalogNewLocalDataSource.addTier(dbModel)
            }
            //return restful response
            DataResult(dbModel, it)
        }
    }

    override fun isCacheValid(): Boolean {
        return rewardsCatalogNewLocalDataSource.isEmpty()
    }

}
