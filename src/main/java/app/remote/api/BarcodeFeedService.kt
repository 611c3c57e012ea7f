/*
 * Declares suspending barcode feed lookups, by barcode string or by coordinates; both take isTest
 * and return a Retrofit Response.
 */
package app.remote.api

import com.ralsator.android.sedatalayer.models.response.BarcodeFeedResponse
import retrofit2.Response

interface BarcodeFeedService {
    suspend fun getBarcodeFeed(barcode: String, isTest: Boolean): Response<BarcodeFeedResponse>

    suspend fun getBarcodeFeedNearby(
        lat: Double,
        lon: Double,
        isTest: Boolean
    ): Response<BarcodeFeedResponse>
}
