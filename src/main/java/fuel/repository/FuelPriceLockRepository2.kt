/*
 * Declares the price-lock contract: a lock can be requested from separate id, code, count and unit
 * values or from a prebuilt request, and each call yields a nullable DataResult.
 */
package fuel.repository

import com.ralsator.android.fuel.model.database.FuelPriceLockDBModel
import com.ralsator.android.fuel.model.request.FuelPriceLockRequest
import com.ralsator.android.fuel.model.responses.FuelPriceLockResponse
import com.ralsator.android.sedatalayer.models.response.DataResult

interface FuelPriceLockRepository2 {
    suspend fun fuelPriceLockByParams(id: Int, code: String, count: Int, unit: String): DataResult<FuelPriceLockDBModel, FuelPriceLockResponse>?
    suspend fun fuelPriceLock(request: FuelPriceLockRequest): DataResult<FuelPriceLockDBModel, FuelPriceLockResponse>?
}
