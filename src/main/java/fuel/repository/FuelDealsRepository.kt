/*
 * Loads the deals categories for a store and marks the response as a 200 success. It then converts
 * the response, caches it, and returns the model together with the response. The getters only read
 * the cache. The remote result is used without a null check, so this method's return type is
 * non-null.
 */
package fuel.repository

import api.model.StatusResponse
import app.fuel.cache.FuelDealsCache
import app.fuel2.DealsCategoryRemoteSource
import com.ralsator.android.sedatalayer.models.database.DealsCategoryDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.DealsCategoryResponse

class FuelDealsRepository(
    private val fuelDealsRemoteDataSource: DealsCategoryRemoteSource,
    private val fuelDealsLocalDataSource: FuelDealsCache
) {
    suspend fun fetchFuelDealsData(outletStoreId: Int): DataResult<DealsCategoryDBModel, DealsCategoryResponse> {
        val response = fuelDealsRemoteDataSource.getDealsCategory(outletStoreId)
        // The cast throws if body() is null or is not a DealsCategoryResponse, and in that case
        // nothing is cached.
        val context = response.body() as DealsCategoryResponse
        // Mark the fetched deals as a successful response before caching them
        context.statusResponse = StatusResponse(200, true, "OK")
        // The status is set before conversion and saving, so the model is built from the marked
        // response.
        val dbModel = DealsCategoryDBModel.convert(context)
        fuelDealsLocalDataSource.saveModel(dbModel)
        return DataResult(dbModel, context)
    }

    fun getLocalDealsCategory() = fuelDealsLocalDataSource.getCachedModel()
    fun hasLocalDealsCategory() = fuelDealsLocalDataSource.isCachedDataValid()
}
