/*
 * One suspending call that fetches a deals feed page, wrapped in a Retrofit Response.
 */
package app.remote.api

import com.ralsator.android.sedatalayer.models.response.DealsFeedResponse
import retrofit2.Response

interface DealsFeedService {

    suspend fun getDealsFeed(page: Int): Response<DealsFeedResponse>
}
