/*
 * Contract for fuel price locks: one call takes a prepared FuelPriceLockRequest, and the other
 * takes store code, product code, quantity and unit separately; both return raw Retrofit
 * responses.
 */
package app.fuel2

import com.ralsator.android.fuel.model.request.FuelPriceLockRequest
import com.ralsator.android.fuel.model.responses.FuelPriceLockResponse
import retrofit2.Response

interface FuelPriceLockService {
    suspend fun lockFuelPrice(request: FuelPriceLockRequest): Response<FuelPriceLockResponse>

    suspend fun lockFuelPriceWithDetails(
        storeCode: Int,
        productCode: String,
        quantity: Int,
        quantityUnitOfMeasurement: String,
    ): Response<FuelPriceLockResponse>

}
