/*
 * Implements CarWashTransactionService by forwarding the request to
 * FuelApi.createCarWashTransaction. It has no @Inject constructor, so whoever needs it must
 * construct it with a FuelApi.
 */
package app.fuel2

import com.ralsator.android.fuel.model.request.CarWashTransactionRequest
import com.ralsator.android.fuel.model.responses.CarWashTransactionResponse
import fuel.FuelApi
import retrofit2.Response

class CarWashTransactionServiceImpl (
    private val fuelServices: FuelApi,
) : CarWashTransactionService {

    override suspend fun submitCarWashTransaction(request: CarWashTransactionRequest): Response<CarWashTransactionResponse> {
        return fuelServices.createCarWashTransaction(request)
    }
}
