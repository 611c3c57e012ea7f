/*
 * Loads a tobacco hub by id from a remote service and caches the converted model only when the
 * response reports success. Cached reads and the freshness check are served from the local cache.
 */
package app.repository

import app.remote.api.TobaccoHubService
import app.rewards.catalog.TobaccoHubCache
import com.ralsator.android.sedatalayer.models.database.TobaccoHubDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.TobaccoHubResponse

/**
 * Unlike the other implementations here, this constructor takes the cache first and the service
 * second.
 */
class TobaccoHubRepositoryImpl(localDataSource: TobaccoHubCache,
                               remoteDataSource: TobaccoHubService
                               ) : TobaccoHubDataSource {
    private val localDataSource: TobaccoHubCache = localDataSource
    private val remoteDataSource: TobaccoHubService = remoteDataSource

    override fun isCached(): Boolean {
        return localDataSource.isFresh()
    }

    override suspend fun fetchTobaccoHub(id: String): DataResult<TobaccoHubDBModel, TobaccoHubResponse>? {
            // A null response returns null. A failed response is still converted and returned,
            // just not saved.
            return remoteDataSource.getTobaccoHub(id)?.let {
                val tobaccoHub = TobaccoHubDBModel.convert(it)
                if (it.isSuccessful) {
                    localDataSource.saveTobaccoHub(tobaccoHub)
                }
                DataResult(tobaccoHub, it)
            }
    }

    override fun getCachedTobaccoHub(): TobaccoHubDBModel? {
        return localDataSource.getCached()
    }
}
