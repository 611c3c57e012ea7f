package app.api

import com.ralsator.android.sedatalayer.models.response.BarcodeFeedResponse
import ix.t_2

interface BarcodeFeedApi {

    @kx.f_2("v4/feeds/barcode-screen-4x/")
    suspend fun getBarcodeFeed(
        @kx.t_2("store_id") storeId: String,
        @kx.t_2("sync") sync: Boolean,
    ): t_2<BarcodeFeedResponse>

    /**
     * This call uses the same path as getBarcodeFeed, but lat and lon replace store_id while sync
     * is kept.
     */
    @kx.f_2("v4/feeds/barcode-screen-4x/")
    suspend fun getBarcodeFeedByLocation(
        @kx.t_2("lat") lat: Double,
        @kx.t_2("lon") lon: Double,
        @kx.t_2("sync") sync: Boolean,
    ): t_2<BarcodeFeedResponse>
}
