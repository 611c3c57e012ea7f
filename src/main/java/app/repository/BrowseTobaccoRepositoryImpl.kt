package app.repository

import remote.BrowseTobaccoRemoteDataSource
import local.BrowseTobaccoLocalDataSource
import com.ralsator.android.sedatalayer.models.database.BrowseTobaccoDBModel
import com.ralsator.android.sedatalayer.models.response.BrowseTobaccoResponse
import com.ralsator.android.sedatalayer.models.response.DataResult

class BrowseTobaccoRepositoryImpl(
    private val localDataSource: BrowseTobaccoLocalDataSource,
    private val remoteDataSource: BrowseTobaccoRemoteDataSource
) : BrowseTobaccoRepository {

    override suspend fun fetchBrowseTobacco(
        locationId: String, authToken: String
    ): DataResult<BrowseTobaccoDBModel, BrowseTobaccoResponse>? =
        remoteDataSource.browseTobacco(locationId, authToken)?.let {
            // convert may yield null here, so the result can carry a null model.
            val model = BrowseTobaccoDBModel.convert(it)
            // Caching needs a successful response and a non-null model, so this path never stores
            // null.
            if (it.isSuccessful() && model != null) {
                localDataSource.saveBrowseTobacco(model)
            }
            DataResult(data = model, apiResult = it)
        }

    override fun getCachedBrowseTobacco(): BrowseTobaccoDBModel? =
        localDataSource.getCached()

    override fun isCacheStale(): Boolean =
        localDataSource.isFresh()
}
