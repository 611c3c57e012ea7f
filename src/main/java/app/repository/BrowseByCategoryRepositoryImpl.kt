/*
 * Loads the browse-by-category catalog for one store and caches it when the server reports
 * success. It also exposes the cached copy and its state for reads that need no network.
 */
package app.repository

import app.remote.api.BrowseByCategoryService
import app.rewards.catalog.BrowseByCategoryCache
import com.ralsator.android.sedatalayer.models.database.BrowseByCategoryDBModel
import com.ralsator.android.sedatalayer.models.response.BrowseByCategoryResponse
import com.ralsator.android.sedatalayer.models.response.DataResult

class BrowseByCategoryRepositoryImpl(
    private val localDataSource: BrowseByCategoryCache,
    private val remoteDataResource: BrowseByCategoryService
) : BrowseByCategoryRepository {
    override suspend fun fetchBrowseByCategory(storeId: Int): DataResult<BrowseByCategoryDBModel, BrowseByCategoryResponse>? {
        // The query always asks for the full display and always includes punch cards and point
        // streaks. For storeId 42 the map sent is display=full, store_id=42,
        // include=punch_cards,point_streaks.
        val map = HashMap<String, Any>()
        map["display"] = "full"
        map["store_id"] = storeId
        map["include"] = "punch_cards,point_streaks"
        // Returns null when the service returns null. Otherwise a DataResult is built even if the
        // body is missing.
        return remoteDataResource.getBrowseByCategory(map)?.let {
            val result = it.body()

            val model = BrowseByCategoryDBModel.convert( result)

            // Only an explicit true status saves the model, so a null body or status leaves the
            // cache unchanged.
            if (result?.statusResponse?.isSuccessful ==true) {
                localDataSource.saveBrowseByCategory(model)
            }

            DataResult(
                model = model,
                response = it.body()
            )
        }
    }

    override fun getCachedBrowseByCategory(): BrowseByCategoryDBModel? =
        localDataSource.getCached()

    override fun hasCache(): Boolean =
        localDataSource.hasCache()

    override fun isCacheStale(): Boolean =
        localDataSource.isFresh()
}
