/*
 * Retrieves point streaks for a location and caches the converted model when the server reports
 * success. It also gives callers the cached model and its freshness check.
 */
package app.repository

import app.remote.api.PointStreaksService
import app.rewards.catalog.PointStreaksCache
import com.ralsator.android.sedatalayer.models.database.PointStreaksDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.PointStreaksResponse

class PointStreakRepositoryImpl(
    private val localDataSource: PointStreaksCache,
    private val remoteDataSource: PointStreaksService
) : PointStreaksRepository {
    override suspend fun fetchPointStreaks(locationId: String): DataResult<PointStreaksDBModel, PointStreaksResponse>? {

        // A null from the service is passed on as null. A reply whose body is null still produces
        // a DataResult built from that null body.
        return remoteDataSource.getPointStreaks(locationId)?.let {
            val result = it.body()

            val model = PointStreaksDBModel.convert(result)

            // A save happens only on an explicit success status, so a failed refresh leaves the
            // earlier cached streaks in place.
            if (result?.statusResponse?.isSuccessful == true) {
                localDataSource.savePointStreaks(model)
            }

            DataResult(
                model = model,
                response = it.body()
            )
        }
    }

    override fun getCachedPointStreaks(): PointStreaksDBModel? =
        localDataSource.getCached()

    override fun isCacheValid(): Boolean =
        localDataSource.isFresh()
}
