/*
 * Declares two suspend Retrofit GETs on the same barcode screen feed path, one selecting the store
 * by id and the other by latitude and longitude; both send the sync flag as a query parameter.
 */
package app.api

import com.ralsator.android.sedatalayer.models.response.BarcodeFeedResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BarcodeFeedApi {

    @GET("v4/feeds/barcode-screen-4x/")
    suspend fun getBarcodeFeed(
        @Query("store_id") storeId: String,
        @Query("sync") sync: Boolean,
    ): Response<BarcodeFeedResponse>

    @GET("v4/feeds/barcode-screen-4x/")
    suspend fun getBarcodeFeedByLocation(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("sync") sync: Boolean,
    ): Response<BarcodeFeedResponse>
}
