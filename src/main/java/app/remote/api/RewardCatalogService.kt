/*
 * Declares suspending calls to fetch the rewards catalog, which may be null, and to redeem a
 * reward by id, which may not.
 */
package app.remote.api

import com.ralsator.android.sedatalayer.models.response.RewardRedeemResponse
import com.ralsator.android.sedatalayer.models.response.RewardsCatalogResponse

interface RewardCatalogService {

    suspend fun getRewardsCatalog(): RewardsCatalogResponse?
    suspend fun redeemReward(id: String): RewardRedeemResponse

}
