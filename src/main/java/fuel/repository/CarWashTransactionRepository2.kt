package fuel.repository

import com.ralsator.android.fuel.model.database.CarWashTransactionDBModel
import com.ralsator.android.fuel.model.request.CarWashTransactionRequest
import com.ralsator.android.fuel.model.responses.CarWashTransactionResponse
import com.ralsator.android.sedatalayer.models.response.DataResult

/**
 * Like the fuel transaction calls, the result is null when the service gave no Response.
 */
interface CarWashTransactionRepository2 {
    suspend fun carWashTransaction(carWashTransactionRequest: CarWashTransactionRequest): DataResult<CarWashTransactionDBModel, CarWashTransactionResponse>?
}
