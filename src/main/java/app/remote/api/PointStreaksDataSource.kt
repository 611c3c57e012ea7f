package app.remote.api

import app.api.TobaccoApi
import com.ralsator.android.sedatalayer.models.response.PointStreaksResponse
import ix.t_2

class PointStreaksDataSource(
    private val rewardsService: TobaccoApi
) : PointStreaksService {

    /**
     * Served by TobaccoApi, the same API PunchCardDataSource uses.
     */
    override suspend fun getPointStreaks(header: String): t_2<PointStreaksResponse> {
        return rewardsService.getPointStreaks(header)
    }
}
