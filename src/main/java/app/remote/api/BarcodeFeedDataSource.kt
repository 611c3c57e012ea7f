/*
 * Implements BarcodeFeedService over BarcodeFeedApi, forwarding arguments and returning each
 * Response unchanged, so callers check status and body themselves.
 */
package app.remote.api

import app.api.BarcodeFeedApi
import com.ralsator.android.sedatalayer.models.response.BarcodeFeedResponse
import retrofit2.Response

class BarcodeFeedDataSource(
    private val barcodeFeedItemsService: BarcodeFeedApi
) : BarcodeFeedService {

    override suspend fun getBarcodeFeed(header: String, isMember: Boolean): Response<BarcodeFeedResponse> {
        return barcodeFeedItemsService.getBarcodeFeed(header, isMember)
    }

    /**
     * Coordinates are passed in latitude, then longitude order.
     */
    override suspend fun getBarcodeFeedNearby(latitude: Double, longitude: Double, isMember: Boolean): Response<BarcodeFeedResponse> {
        return barcodeFeedItemsService.getBarcodeFeedByLocation(latitude,longitude,isMember)
    }
}
