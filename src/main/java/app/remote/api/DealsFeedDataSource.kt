/*
 * Implements DealsFeedService by passing the integer header to DealsFeedApi and returning its
 * Response unchanged.
 */
package app.remote.api

import app.api.DealsFeedApi
import com.ralsator.android.sedatalayer.models.response.DealsFeedResponse
import retrofit2.Response

class DealsFeedDataSource(
    private val dealFeedService: DealsFeedApi
) : DealsFeedService {

    override suspend fun getDealsFeed(header: Int): Response<DealsFeedResponse> {
        return dealFeedService.getDealsFeed(header)
    }
}
