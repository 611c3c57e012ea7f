/*
 * Declares a paged suspend fetch of the deals feed returning a nullable DataResult, with
 * synchronous queries for the cached feed, its presence and its staleness.
 */
package app.repository

import com.ralsator.android.sedatalayer.models.database.DealsFeedDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.DealsFeedResponse

interface DealsFeedRepository {

    suspend fun fetchDealsFeed(page: Int): DataResult<DealsFeedDBModel, DealsFeedResponse>?

    fun getCachedDealsFeed(): DealsFeedDBModel?

    fun hasCache(): Boolean

    fun isCacheStale(): Boolean
}
