package app.api

import com.ralsator.android.sedatalayer.models.response.MyRewardsResponse
import com.ralsator.android.sedatalayer.models.response.RewardRedeemResponse
import com.ralsator.android.sedatalayer.models.response.RewardsCatalogResponse
import ix.t_2

interface RewardsApi {

    @kx.f_2("v4/rewards/catalog/")
    suspend fun getRewardsCatalog(): t_2<RewardsCatalogResponse>

    @kx.f_2("v4/rewards/me")
    suspend fun getMyRewards(): t_2<MyRewardsResponse>

    /**
     * Unlike the other calls here, this returns the parsed response directly, without the t_2
     * wrapper.
     */
    @kx.o_2("v4/rewards/redeem/")
    suspend fun redeemReward(@kx.a_2 body: HashMap<String, String>): RewardRedeemResponse
}
