/*
 * Fetches barcode feed data from the remote service, either by barcode or by location, turns each
 * reply into a BarcodeFeedDBModel and stores it in the local cache only when the reply reports
 * success. Both fetch paths write the same cache, so a nearby lookup replaces what a barcode
 * lookup saved, and the reverse. The remaining methods read that cache without any network call.
 */
package app.repository

import app.remote.api.BarcodeFeedService
import app.rewards.catalog.BarcodeFeedCache
import com.ralsator.android.sedatalayer.models.database.BarcodeFeedDBModel
import com.ralsator.android.sedatalayer.models.response.BarcodeFeedResponse
import com.ralsator.android.sedatalayer.models.response.DataResult

class BarcodeFeedRepositoryImpl(
    private val localDataSource: BarcodeFeedCache,
    private val remoteDataSource: BarcodeFeedService
) : BarcodeFeedRepository {
    override suspend fun fetchBarcodeFeed(
        barcode: String,
        barcodeJson: Boolean
    ): DataResult<BarcodeFeedDBModel, BarcodeFeedResponse>? {
        // A null from the service makes the whole call return null. A reply with a missing body
        // still yields a DataResult, because convert is given the null body.
        return remoteDataSource.getBarcodeFeed(barcode, barcodeJson)?.let {
            val result = it.body()

            val model = BarcodeFeedDBModel.convert( result)

            // Comparing with true treats a missing body or a missing status as failure, so the
            // cache keeps its earlier contents.
            if (result?.statusResponse?.isSuccessful ==true) {
                localDataSource.saveBarcodeFeed(model)
            }

            DataResult(
                model = model,
                response = it.body()
            )
        }
    }

    override suspend fun fetchBarcodeFeedNearby(
        lat: Double,
        long: Double,
        useSESDK: Boolean
    ): DataResult<BarcodeFeedDBModel, BarcodeFeedResponse>? {
        return remoteDataSource.getBarcodeFeedNearby(lat, long, useSESDK)?.let {
            val result = it.body()

            val model = BarcodeFeedDBModel.convert( result)

            // Same rule as the barcode lookup: only a successful status replaces the cached feed.
            if (result?.statusResponse?.isSuccessful ==true) {
                localDataSource.saveBarcodeFeed(model)
            }

            DataResult(
                model = model,
                response = it.body()
            )
        }
    }

    override fun getCachedBarcodeFeed(): BarcodeFeedDBModel? =
        localDataSource.getCached()

    override fun hasCache(): Boolean =
        localDataSource.hasCache()

    override fun isCacheStale(): Boolean =
        localDataSource.isFresh()
}
