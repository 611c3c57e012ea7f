/*
 * Declares one suspend Retrofit GET for reward catalog items chosen by store id or by coordinates;
 * Retrofit leaves out any query parameter whose argument is null.
 */
package app.api

import com.ralsator.android.sedatalayer.models.response.RewardsCatalogNewResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface RewardsCatalogItemsApi {

    @GET("v5/rewards/catalogitems/")
    suspend fun getRewardsCatalogItems(
        @Query("store_id") storeId: Int?,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?
    ): Response<RewardsCatalogNewResponse>
}
