package fuel.repository

import com.ralsator.android.fuel.model.database.CarWashTransactionDBModel
import com.ralsator.android.fuel.model.request.CarWashTransactionRequest
import com.ralsator.android.fuel.model.responses.CarWashTransactionResponse
import com.ralsator.android.sedatalayer.models.response.DataResult

/**
 * Unlike the fuel transaction calls, this result is declared non-null.
 */
interface CarWashTransactionRepository2 {
    suspend fun carWashTransaction(carWashTransactionRequest: CarWashTransactionRequest): DataResult<CarWashTransactionDBModel, CarWashTransactionResponse>
}
