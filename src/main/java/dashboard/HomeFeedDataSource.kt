/*
 * Contract for getting the home feed from a cache or by a remote fetch keyed by store or by
 * location. The fetch methods return a nullable DataResult pairing a HomeFeedDBModel with its
 * FeedResponse.
 */
package dashboard

import android.location.Location
import app.home.feed.HomeFeedDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import feed.FeedResponse

interface HomeFeedDataSource {
    fun isLocalAvailable(): Boolean
    suspend fun getHomeFeedItems(store: String?, sync: Boolean?, caller: String?): DataResult<HomeFeedDBModel, FeedResponse>?
    fun getCachedHomeFeed(): HomeFeedDBModel?
    suspend fun getHomeFeedItemsByLocation(location: Location?, sync: Boolean?, caller: String?): DataResult<HomeFeedDBModel, FeedResponse>?
}
