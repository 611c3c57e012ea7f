package app.api

import com.ralsator.android.sedatalayer.models.response.MyRewardsResponse
import com.ralsator.android.sedatalayer.models.response.RewardRedeemResponse
import com.ralsator.android.sedatalayer.models.response.RewardsCatalogResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface RewardsApi {

    @GET("v4/rewards/catalog/")
    suspend fun getRewardsCatalog(): Response<RewardsCatalogResponse>

    @GET("v4/rewards/me")
    suspend fun getMyRewards(): Response<MyRewardsResponse>

    /**
     * Unlike the other calls here, this returns the parsed response directly, without the Response
     * wrapper.
     */
    @POST("v4/rewards/redeem/")
    suspend fun redeemReward(@Body body: HashMap<String, String>): RewardRedeemResponse
}
