/*
 * Fetches the fuel hub for a store by passing a map of query parameters, then converts and caches
 * the response; two getters read that cache. The class also sends fuel price lock requests, whose
 * results are converted but never cached. Both network methods return null when the remote source
 * returns null, and they run on the caller's dispatcher.
 */
package fuel.repository

import app.fuel.cache.FuelHubCache
import app.fuel2.FuelHubRemoteSource
import com.ralsator.android.fuel.model.database.FuelHubDBModel
import com.ralsator.android.fuel.model.database.FuelPriceLockDBModel
import com.ralsator.android.fuel.model.request.FuelPriceLockRequest
import com.ralsator.android.fuel.model.responses.FuelHubResponse
import com.ralsator.android.fuel.model.responses.FuelPriceLockResponse
import com.ralsator.android.sedatalayer.models.response.DataResult

class FuelHubRepository(
    private val fuelHubRemoteDataSource: FuelHubRemoteSource,
    private val fuelHubLocalDataSource: FuelHubCache
) {
    suspend fun fetchFuelHubData(
        outletStoreId: Int,
        inFuelStore: Boolean,
        inFuelRegion: Boolean
    ): DataResult<FuelHubDBModel, FuelHubResponse>? {

        // For example, store 42 inside a fuel store but outside a fuel region gives {store_id=42,
        // in_fuel_store=true, in_fuel_region=false}.
        val params = HashMap<String, Any>()
        params["store_id"] = outletStoreId
        params["in_fuel_store"] = inFuelStore
        params["in_fuel_region"] = inFuelRegion
        return fuelHubRemoteDataSource.getFuelHub(params)?.run {
            // The cast throws if body() is null or of another type, which skips the cache write.
            val context = this.body() as FuelHubResponse
            val dbModel = FuelHubDBModel.convert(context)
            fuelHubLocalDataSource.saveModel(dbModel)
            DataResult(dbModel, context)
        }
    }

    fun getLocalFuelHub() = fuelHubLocalDataSource.getCachedModel()
    fun hasLocalFuelHub() = fuelHubLocalDataSource.isCachedDataValid()

    /**
     * Sends the request through lockFuelPrice and, unlike fetchFuelHubData, writes nothing to the
     * cache.
     */
    suspend fun unlockPrice(
        fuelPriceLockRequest: FuelPriceLockRequest
    ): DataResult<FuelPriceLockDBModel, FuelPriceLockResponse>? =
        fuelHubRemoteDataSource.lockFuelPrice(fuelPriceLockRequest)?.run {
            val fuelPriceLockDBModel = FuelPriceLockDBModel.convert(this.body())
            DataResult(fuelPriceLockDBModel, this.body())
        }

}
