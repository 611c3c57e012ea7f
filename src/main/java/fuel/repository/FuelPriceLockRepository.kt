/*
 * Sends fuel price lock requests to the service, either as a request object or as separate store,
 * fuel type, pump and lock code values. Each response body is wrapped with its converted database
 * model in a DataResult. Nothing is cached, and a null service result gives null.
 */
package fuel.repository

import app.fuel2.FuelPriceLockService
import com.ralsator.android.fuel.model.database.FuelPriceLockDBModel
import com.ralsator.android.fuel.model.request.FuelPriceLockRequest
import com.ralsator.android.fuel.model.responses.FuelPriceLockResponse
import com.ralsator.android.sedatalayer.models.response.DataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FuelPriceLockRepository(
    private val remoteDataSource: FuelPriceLockService
) : FuelPriceLockRepository2 {

    /**
     * This runs on the caller's dispatcher, unlike fuelPriceLockByParams below, which switches to
     * IO.
     */
    override suspend fun fuelPriceLock(
        fuelPriceLockRequest: FuelPriceLockRequest
    ): DataResult<FuelPriceLockDBModel, FuelPriceLockResponse>? =
        remoteDataSource.lockFuelPrice(fuelPriceLockRequest)?.run {
            // body() is read once for the conversion and again for the result, so both come from
            // the same response.
            val fuelPriceLockDBModel = FuelPriceLockDBModel.convert(this.body())
            DataResult(fuelPriceLockDBModel, this.body())
        }

    /**
     * The four values go to lockFuelPriceWithDetails in the same order. The call and the
     * conversion run on IO dispatcher threads while the caller suspends.
     */
    override suspend fun fuelPriceLockByParams(
        outletStoreId: Int,
        fuelType: String,
        pumpId: Int,
        lockCode: String
    ): DataResult<FuelPriceLockDBModel, FuelPriceLockResponse>? =
        withContext(Dispatchers.IO) {
            remoteDataSource.lockFuelPriceWithDetails(
                outletStoreId, fuelType, pumpId, lockCode
            )?.run {
                val fuelPriceLockDBModel = FuelPriceLockDBModel.convert(this.body())
                DataResult(fuelPriceLockDBModel, this.body())
            }
        }

}
