package app.remote.api

import com.ralsator.android.sedatalayer.models.response.BarcodeFeedResponse
import ix.t_2

interface BarcodeFeedService {
    /**
     * Both lookups, by barcode or by location, take the same isTest flag.
     */
    suspend fun getBarcodeFeed(barcode: String, isTest: Boolean): t_2<BarcodeFeedResponse>

    suspend fun getBarcodeFeedNearby(
        lat: Double,
        lon: Double,
        isTest: Boolean
    ): t_2<BarcodeFeedResponse>
}
