/*
 * Declares one suspend Retrofit GET for the deal screen feed of the store with the given id.
 */
package app.api

import com.ralsator.android.sedatalayer.models.response.DealsFeedResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DealsFeedApi {
    @GET("v4/feeds/deal-screen-4x/")
    suspend fun getDealsFeed(
        @Query("store_id") storeId: Int,
    ): Response<DealsFeedResponse>
}
