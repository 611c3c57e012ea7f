/*
 * Contract for submitting a car wash transaction; implementations return the raw Retrofit
 * Response, which leaves status and error handling to callers.
 */
package app.fuel2

import com.ralsator.android.fuel.model.request.CarWashTransactionRequest
import com.ralsator.android.fuel.model.responses.CarWashTransactionResponse
import retrofit2.Response

interface CarWashTransactionService {
    suspend fun submitCarWashTransaction(request: CarWashTransactionRequest): Response<CarWashTransactionResponse>
}
