/*
 * Fetches the home feed through a summary data source and tells CachePolicy about successful
 * results. Each fetch method builds a map from its non-null arguments, calls fetchSummary,
 * converts the response to a HomeFeedDBModel and returns both as a DataResult. isLocalAvailable
 * and getCachedHomeFeed read CachePolicy directly.
 */
package dashboard

import android.location.Location
import app.age.SummaryDataSource
import app.home.feed.HomeFeedDBModel
import cache.CachePolicy
import com.ralsator.android.sedatalayer.models.response.DataResult
import feed.FeedResponse

class HomeFeedRepository(
    private val localDataSource: CachePolicy,
    private val remoteDataSource: SummaryDataSource
) : HomeFeedDataSource {

    override fun isLocalAvailable(): Boolean {
        return localDataSource.isValid
    }

    override suspend fun getHomeFeedItems(
        store: String?,
        sync: Boolean?,
        caller: String?
    ): DataResult<HomeFeedDBModel, FeedResponse>? {
        val params = HashMap<String, Any>()
        // Null arguments are left out rather than sent, so a call with all three null sends an
        // empty map.
        sync?.let { params["sync"] = it }
        store?.let { params["store_id"] = it }
        caller?.let { params["caller"] = it }
        val response = remoteDataSource.fetchSummary(
            params
        )
        // A null response gives a null result and no cache call. A non-null response is converted
        // and returned even when unsuccessful.
        return response?.let { feedResponse ->
            val homeFeedDBModel = HomeFeedDBModel.fromResponse(
                feedResponse
            )!!
            if (feedResponse.isSuccessful) {
                localDataSource.containsModel(
                    homeFeedDBModel
                )
            }
            DataResult(homeFeedDBModel, feedResponse)
        }
    }

    override fun getCachedHomeFeed(): HomeFeedDBModel? {
        return localDataSource.cachedModel
    }

    override suspend fun getHomeFeedItemsByLocation(
        location: Location?,
        sync: Boolean?,
        caller: String?
    ): DataResult<HomeFeedDBModel, FeedResponse>? {
        val params = HashMap<String, Any>()
        val lat = location?.latitude
        val lon = location?.longitude
        lat?.let {
            lon?.let {
                // Coordinates are sent only as a pair and only when both are non-zero: latitude
                // 0.0 with longitude 12.5 sends neither. This method never sends store_id.
                if (lat != 0.0 && lon != 0.0) {
                    params["lat"] = lat
                    params["lon"] = lon
                }
            }
        }
        sync?.let { params["sync"] = it }
        caller?.let { params["caller"] = it }
        val response = remoteDataSource.fetchSummary(
            params
        )
        return response?.let { feedResponse ->
            val homeFeedDBModel = HomeFeedDBModel.fromResponse(
                feedResponse
            )!!
            if (feedResponse.isSuccessful) {
                localDataSource.containsModel(
                    homeFeedDBModel
                )
            }
            DataResult(homeFeedDBModel, feedResponse)
        }
    }

}
