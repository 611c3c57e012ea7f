package app.api

import com.ralsator.android.sedatalayer.models.response.RewardsCatalogNewResponse
import ix.t_2

interface RewardsCatalogItemsApi {

    /**
     * All three values are nullable, so a caller may pass a store, coordinates, or both.
     */
    @kx.f_2("v5/rewards/catalogitems/")
    suspend fun getRewardsCatalogItems(
        @kx.t_2("store_id") storeId: Int?,
        @kx.t_2("lat") lat: Double?,
        @kx.t_2("lon") lon: Double?
    ): t_2<RewardsCatalogNewResponse>
}
