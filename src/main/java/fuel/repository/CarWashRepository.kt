/*
 * Fetches car-wash data for a store, converts the response body into a database model, saves it to
 * the cache and returns both. The two getters only read the cache. A null remote result gives null
 * and leaves the cache unchanged.
 */
package fuel.repository

import app.fuel.cache.CarWashCache
import app.fuel2.CarWashRemoteSource
import com.ralsator.android.fuel.model.database.CarWashDBModel
import com.ralsator.android.fuel.model.responses.CarWashResponse
import com.ralsator.android.sedatalayer.models.response.DataResult

class CarWashRepository(
    private val carWashRemoteDataSource: CarWashRemoteSource,
    private val carWashLocalDataSource: CarWashCache
) {
    suspend fun fetchCarWashData(outletStoreId: Int): DataResult<CarWashDBModel, CarWashResponse>? {
        return carWashRemoteDataSource.getCarWash(outletStoreId)?.run {
            // The cast throws if body() is null or is another type.
            val context = this.body() as CarWashResponse
            val dbModel = CarWashDBModel.convert(context)
            // Saving comes before returning, so the cache holds the same model the caller
            // receives.
            carWashLocalDataSource.saveModel(dbModel)
            DataResult(dbModel, context)
        }
    }

    fun getLocalCarWash() = carWashLocalDataSource.getCachedModel()
    fun hasLocalCarWash() = carWashLocalDataSource.isCachedDataValid()
}
