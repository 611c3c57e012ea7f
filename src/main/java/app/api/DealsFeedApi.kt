package app.api

import com.ralsator.android.sedatalayer.models.response.DealsFeedResponse
import ix.t_2

interface DealsFeedApi {
    /**
     * Here store_id is an Int, while the barcode and tobacco feeds take a String.
     */
    @kx.f_2("v4/feeds/deal-screen-4x/")
    suspend fun getDealsFeed(
        @kx.t_2("store_id") storeId: Int,
    ): t_2<DealsFeedResponse>
}
