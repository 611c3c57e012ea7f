/*
 * Implements RewardCatalogService by delegating to RewardsApi: the catalog call unwraps the
 * Retrofit body, and redeem wraps the id in a parameter map.
 */
package app.remote.api

import app.api.RewardsApi
import com.ralsator.android.sedatalayer.models.response.RewardRedeemResponse
import com.ralsator.android.sedatalayer.models.response.RewardsCatalogResponse

class RewardCatalogRemoteDataSource(
    private val rewardsCatalogService: RewardsApi
) : RewardCatalogService {


    override suspend fun getRewardsCatalog(): RewardsCatalogResponse? {
        // Yields null when RewardsApi returns null or when the response has no body.
        return rewardsCatalogService.getRewardsCatalog()?.body()
    }

    override suspend fun redeemReward(id: String): RewardRedeemResponse {
        val params = hashMapOf("id" to id)
        return rewardsCatalogService.redeemReward(params)
    }

}
