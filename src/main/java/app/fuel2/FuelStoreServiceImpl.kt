/*
 * Implements FuelStoreService by calling FuelApi.getStorePumps with the id and returning its
 * Retrofit Response unchanged.
 */
package app.fuel2

import com.ralsator.android.fuel.model.responses.FuelStoreResponse
import fuel.FuelApi
import retrofit2.Response

class FuelStoreServiceImpl (
    private val fuelServices: FuelApi,
) : FuelStoreService {

    override suspend fun getFuelStore(id: Int): Response<FuelStoreResponse> {
        return fuelServices.getStorePumps(id)
    }
}
