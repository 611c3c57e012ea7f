/*
 * Requests the tobacco browse listing for a location with the caller's auth token, and caches the
 * converted model when the call succeeds.
 */
package app.repository

import app.remote.api.BrowseTobaccoService
import app.rewards.catalog.BrowseTobaccoCache
import com.ralsator.android.sedatalayer.models.database.BrowseTobaccoDBModel
import com.ralsator.android.sedatalayer.models.response.BrowseTobaccoResponse
import com.ralsator.android.sedatalayer.models.response.DataResult

class BrowseTobaccoRepositoryImpl(
    private val localDataSource: BrowseTobaccoCache,
    private val remoteDataSource: BrowseTobaccoService
) : BrowseTobaccoRepository {

    override suspend fun fetchBrowseTobacco(
        locationId: String, authToken: String
    ): DataResult<BrowseTobaccoDBModel, BrowseTobaccoResponse>? =
        remoteDataSource.browseTobacco(locationId, authToken)?.let {
            // Here the service returns the parsed response itself, so convert works on it directly
            // and may return null.
            val model = BrowseTobaccoDBModel.convert(it)
            // Both the parsed success flag and a non-null model are needed before saving, so a
            // failed or unconvertible reply never overwrites the cache. In that case the
            // DataResult can carry a null model.
            if (it.isSuccessful && model != null) {
                localDataSource.saveBrowseTobacco(model)
            }
            DataResult(model = model, response = it)
        }

    override fun getCachedBrowseTobacco(): BrowseTobaccoDBModel? =
        localDataSource.getCached()

    override fun isCacheStale(): Boolean =
        localDataSource.isFresh()
}
