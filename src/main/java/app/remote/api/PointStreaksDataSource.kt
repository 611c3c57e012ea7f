/*
 * Implements PointStreaksService through TobaccoApi, passing the header string on and returning
 * the Response unchanged.
 */
package app.remote.api

import app.api.TobaccoApi
import com.ralsator.android.sedatalayer.models.response.PointStreaksResponse
import retrofit2.Response

class PointStreaksDataSource(
    private val rewardsService: TobaccoApi
) : PointStreaksService {

    override suspend fun getPointStreaks(header: String): Response<PointStreaksResponse> {
        return rewardsService.getPointStreaks(header)
    }
}
