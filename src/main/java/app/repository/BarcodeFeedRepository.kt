/*
 * Declares the contract for loading a barcode feed, either by barcode or by coordinates. Each load
 * is a suspend call that yields a nullable DataResult pairing the stored model with the raw
 * response, and the cache checks beside it are synchronous.
 */
package app.repository

import com.ralsator.android.sedatalayer.models.database.BarcodeFeedDBModel
import com.ralsator.android.sedatalayer.models.response.BarcodeFeedResponse
import com.ralsator.android.sedatalayer.models.response.DataResult

interface BarcodeFeedRepository {

    suspend fun fetchBarcodeFeed(
        barcode: String,
        forceRefresh: Boolean
    ): DataResult<BarcodeFeedDBModel, BarcodeFeedResponse>?

    suspend fun fetchBarcodeFeedNearby(
        latitude: Double,
        longitude: Double,
        forceRefresh: Boolean
    ): DataResult<BarcodeFeedDBModel, BarcodeFeedResponse>?

    fun getCachedBarcodeFeed(): BarcodeFeedDBModel?

    fun hasCache(): Boolean

    fun isCacheStale(): Boolean
}
