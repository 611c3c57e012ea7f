package app.api

import com.ralsator.android.sedatalayer.models.response.PointStreaksResponse
import com.ralsator.android.sedatalayer.models.response.PunchCardListResponse
import ix.t_2
import kx.u_2
import kx.x_2
import okhttp3.ResponseBody

interface TobaccoApi {

    @kx.f_2("v4/feeds/tobacco-screen")
    suspend fun getTobaccoFeed(
        @kx.t_2("store_id") storeId: String,
        @x_2 flag: Boolean? = null,
    ): t_2<ResponseBody>

    /**
     * This call needs both loyalty_id and store_id, while flag defaults to null as in
     * getTobaccoFeed.
     */
    @kx.f_2("v4/rewards/categories/tobacco")
    suspend fun getTobaccoCategory(
        @kx.t_2("loyalty_id") loyaltyId: String,
        @kx.t_2("store_id") storeId: String,
        @x_2 flag: Boolean? = null,
    ): t_2<ResponseBody>

    @kx.f_2("v4/rewards/punchcards")
    suspend fun getPunchCards(
        @kx.t_2("sort") sort: String,
    ): t_2<PunchCardListResponse>

    /**
     * This shares its path with getPunchCards, but takes arbitrary params instead of the single
     * sort value.
     */
    @kx.f_2("v4/rewards/punchcards")
    suspend fun getPunchCardsFiltered(
        @u_2 params: HashMap<String, Any>
    ): t_2<PunchCardListResponse>

    @kx.f_2("v4/rewards/pointstreaks")
    suspend fun getPointStreaks(
        @kx.t_2("sort") sort: String,
    ): t_2<PointStreaksResponse>
}
