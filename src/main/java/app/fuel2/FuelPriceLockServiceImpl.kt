/*
 * Implements FuelPriceLockService on top of FuelApi: lockFuelPrice sends the request object
 * through createFuelPriceLock, and lockFuelPriceWithDetails passes its four values to
 * getFuelPriceLock.
 */
package app.fuel2

import com.ralsator.android.fuel.model.request.FuelPriceLockRequest
import com.ralsator.android.fuel.model.responses.FuelPriceLockResponse
import fuel.FuelApi
import retrofit2.Response

class FuelPriceLockServiceImpl (
    private val fuelServices: FuelApi,
) :FuelPriceLockService {

    override suspend fun lockFuelPrice(request: FuelPriceLockRequest): Response<FuelPriceLockResponse> {
        return fuelServices.createFuelPriceLock(request)
    }

    override suspend fun lockFuelPriceWithDetails(
        storeCode: Int,
        productCode: String,
        quantity: Int,
        quantityUnitOfMeasurement: String,
    ): Response<FuelPriceLockResponse> {
        // The argument order must match the parameters of FuelApi.getFuelPriceLock, and quantity
        // and unit are passed on as given, with no checking.
        return fuelServices.getFuelPriceLock(storeCode, productCode, quantity, quantityUnitOfMeasurement)
    }
}
