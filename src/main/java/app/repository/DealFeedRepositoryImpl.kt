/*
 * Reads a page of the deals feed from the remote service, converts its body into a database model
 * and stores that model in the deals cache when the body reports success. The other methods only
 * query the cache, so a caller can check for cached data before calling the suspend fetch.
 */
package app.repository

import com.ralsator.android.sedatalayer.models.database.DealsFeedDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.DealsFeedResponse
import app.rewards.catalog.DealsFeedCache
import app.remote.api.DealsFeedService

class DealFeedRepositoryImpl(
    private val localDataSource: DealsFeedCache,
    private val remoteDataSource: DealsFeedService
) : DealsFeedRepository {

    override fun hasCache(): Boolean {
        return localDataSource.hasCache()
    }

    override fun isCacheStale(): Boolean {
        return localDataSource.isFresh()
    }

    override fun getCachedDealsFeed(): DealsFeedDBModel? {
        return localDataSource.getCached()
    }

    override suspend fun fetchDealsFeed(pageNumber: Int): DataResult<DealsFeedDBModel, DealsFeedResponse>? {
        val result = remoteDataSource.getDealsFeed(pageNumber)

        return result?.let {
            val dataModel = DealsFeedDBModel.convert(it.body())
            val apiResult = it.body()
            // A null body or a null status fails this check, so nothing is saved, yet the
            // converted model is still returned with the body.
            if (apiResult?.statusResponse?.isSuccessful == true) {
                localDataSource.saveDealsFeed(dataModel)
            }
            DataResult(dataModel, it.body())
        }
    }
}
