/*
 * Serves the fuel store from two sources. Fetching it by id from the remote service writes the
 * converted model to the local cache, and getCachedFuelStore then reads it back synchronously. A
 * null Response leaves the cache untouched and yields null.
 */
package fuel.repository

import app.fuel.cache.FuelStoreCache
import app.fuel2.FuelStoreService
import com.ralsator.android.fuel.model.database.FuelStoreDBModel
import com.ralsator.android.fuel.model.responses.FuelStoreResponse
import com.ralsator.android.sedatalayer.models.response.DataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class PayForFuelRepositoryImpl(
    private val remoteDataSource: FuelStoreService,
    private val localDataSource: FuelStoreCache,
) : FuelStoreRepository {

    override fun getCachedFuelStore(): FuelStoreDBModel? {
        return localDataSource.getStore()
    }

    override suspend fun fuelStoreData(id: Int): DataResult<FuelStoreDBModel, FuelStoreResponse>? = withContext(Dispatchers.IO){
        val t: Response<FuelStoreResponse>? = remoteDataSource.getFuelStore(id)
        t?.let {
            val response = t.body()
            val model = FuelStoreDBModel.convert(response)
            // Saving happens before returning, so a later getCachedFuelStore call sees whatever
            // convert produced here.
            localDataSource.saveStore(model)
            DataResult(model,response)
        }
    }
}
