package app.remote.api

import app.api.RewardsApi
import com.ralsator.android.sedatalayer.models.response.MyRewardsResponse

class MyRewardsDataSource (
    private val rewardsCatalogService: RewardsApi,
) : MyRewardsService {

    /**
     * Null when getMyRewards returns null, otherwise its body().
     */
    override suspend fun getMyRewards(): MyRewardsResponse? {
        return rewardsCatalogService.getMyRewards()?.body()
    }
}
