/*
 * Submits a car-wash transaction and wraps the response body, together with its converted database
 * model, in a DataResult. Nothing is cached, and a null service result gives null.
 */
package fuel.repository

import app.fuel2.CarWashTransactionService
import com.ralsator.android.fuel.model.database.CarWashTransactionDBModel
import com.ralsator.android.fuel.model.request.CarWashTransactionRequest
import com.ralsator.android.fuel.model.responses.CarWashTransactionResponse
import com.ralsator.android.sedatalayer.models.response.DataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CarWashTransactionRepository(
    private val remoteDataSource: CarWashTransactionService
) : CarWashTransactionRepository2 {

    override suspend fun carWashTransaction(
        carWashRequest: CarWashTransactionRequest
    ): DataResult<CarWashTransactionDBModel, CarWashTransactionResponse>? =
        withContext(Dispatchers.IO) {
            remoteDataSource.submitCarWashTransaction(carWashRequest)?.run {
                // body() is read twice, so the model and the raw body in the result come from the
                // same response.
                val carWashTransactionDBModel = CarWashTransactionDBModel.convert(this.body())
                DataResult(carWashTransactionDBModel, this.body())
            }
        }

}
