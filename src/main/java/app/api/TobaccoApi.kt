/*
 * Declares suspend Retrofit GETs for the tobacco screen feed and the tobacco category, which
 * return raw bodies and accept an optional Boolean request tag. It also declares GETs for punch
 * cards and point streaks, whose responses are parsed into models. The tags are attached to the
 * requests locally and are never sent as query parameters.
 */
package app.api

import com.ralsator.android.sedatalayer.models.response.PointStreaksResponse
import com.ralsator.android.sedatalayer.models.response.PunchCardListResponse
import retrofit2.Response
import retrofit2.http.QueryMap
import retrofit2.http.Tag
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface TobaccoApi {

    @GET("v4/feeds/tobacco-screen")
    suspend fun getTobaccoFeed(
        @Query("store_id") storeId: String,
        @Tag flag: Boolean? = null,
    ): Response<ResponseBody>

    @GET("v4/rewards/categories/tobacco")
    suspend fun getTobaccoCategory(
        @Query("loyalty_id") loyaltyId: String,
        @Query("store_id") storeId: String,
        @Tag flag: Boolean? = null,
    ): Response<ResponseBody>

    @GET("v4/rewards/punchcards")
    suspend fun getPunchCards(
        @Query("sort") sort: String,
    ): Response<PunchCardListResponse>

    /**
     * This uses the same path as getPunchCards, but every query parameter, including any sort,
     * comes from params.
     */
    @GET("v4/rewards/punchcards")
    suspend fun getPunchCardsFiltered(
        @QueryMap params: HashMap<String, Any>
    ): Response<PunchCardListResponse>

    @GET("v4/rewards/pointstreaks")
    suspend fun getPointStreaks(
        @Query("sort") sort: String,
    ): Response<PointStreaksResponse>
}
