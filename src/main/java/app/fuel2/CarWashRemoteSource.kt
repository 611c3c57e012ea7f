/*
 * Fetches a car wash store by id through FuelApi and returns the Retrofit Response unchanged, so
 * callers check its status and body.
 */
package app.fuel2

import com.ralsator.android.fuel.model.responses.CarWashResponse
import fuel.FuelApi
import javax.inject.Inject
import retrofit2.Response

class CarWashRemoteSource @Inject constructor(
    private val fuelServices: FuelApi,
) {

    suspend fun getCarWash(id: Int): Response<CarWashResponse> {
        return fuelServices.getCarWashStore(id)
    }
}
