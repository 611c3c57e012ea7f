/*
 * Sends fuel hub queries to FuelApi: getFuelHub passes the caller's map through as the same
 * object, with no checking. There is no @Inject constructor, so callers must construct the class
 * with a FuelApi.
 */
package app.fuel2

import com.ralsator.android.fuel.model.request.FuelPriceLockRequest
import com.ralsator.android.fuel.model.responses.FuelHubResponse
import com.ralsator.android.fuel.model.responses.FuelPriceLockResponse
import fuel.FuelApi
import retrofit2.Response
import java.util.HashMap

class FuelHubRemoteSource (
    private val fuelServices: FuelApi,
) {

    suspend fun getFuelHub(map: HashMap<String,Any>): Response<FuelHubResponse> {
        return fuelServices.getFuelHub(map)
    }

    suspend fun lockFuelPrice(payload: FuelPriceLockRequest): Response<FuelPriceLockResponse> {
        return fuelServices.cancelFuelPriceLock(payload)
    }
}
