/*
 * Implements the fuel transaction contract by forwarding each request to the remote service on the
 * IO dispatcher and wrapping the reply. Every method follows the same path: call the service,
 * return null if it gave no Response, and otherwise take the body, convert it to a database model
 * and pair the model with the body in a DataResult. No state is kept between calls.
 */
package fuel.repository

import app.fuel2.FuelTransactionService
import com.ralsator.android.fuel.model.database.FuelCancelTransactionDBModel
import com.ralsator.android.fuel.model.database.FuelPumpReservationDBModel
import com.ralsator.android.fuel.model.database.FuelTransactionDBModel
import com.ralsator.android.fuel.model.request.FuelCancelTransactionRequest
import com.ralsator.android.fuel.model.request.FuelPumpReservationRequest
import com.ralsator.android.fuel.model.request.FuelTransactionRequest
import com.ralsator.android.fuel.model.responses.FuelCancelTransactionResponse
import com.ralsator.android.fuel.model.responses.FuelPumpReservationResponse
import com.ralsator.android.fuel.model.responses.FuelTransactionResponse
import com.ralsator.android.sedatalayer.models.response.DataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class FuelTransactionRepositoryImpl(
    private val remoteDataSource: FuelTransactionService,
) : FuelTransactionRepository {


    /**
     * Runs on Dispatchers.IO, so the service call stays off the caller's thread.
     */
    override suspend fun fuelTransaction(request: FuelTransactionRequest): DataResult<FuelTransactionDBModel, FuelTransactionResponse>? = withContext(Dispatchers.IO) {
        val t: Response<FuelTransactionResponse>? = remoteDataSource.submitFuelTransaction(request)
        t?.let {
            // body() is read without checking the HTTP status. Under Retrofit it is null for an
            // unsuccessful response, so convert may receive null.
            val response = t.body()
            val model = FuelTransactionDBModel.convert(response)
            DataResult(model, response)
        }
    }

    override suspend fun fuelCancelTransaction(
        transactionId: String,
        request: FuelCancelTransactionRequest
    ): DataResult<FuelCancelTransactionDBModel, FuelCancelTransactionResponse>? = withContext(Dispatchers.IO) {
        // The transaction id goes to the service as given, beside the request body.
        val t: Response<FuelCancelTransactionResponse>? = remoteDataSource.cancelFuelTransaction(transactionId,request)
        t?.let {
            val response = t.body()
            val model = FuelCancelTransactionDBModel.convert(response)
            DataResult(model, response)
        }
    }

    override suspend fun fuelPumpReservation(
        request: FuelPumpReservationRequest
    ): DataResult<FuelPumpReservationDBModel, FuelPumpReservationResponse>? = withContext(
        Dispatchers.IO) {
        
        val t: Response<FuelPumpReservationResponse>? = remoteDataSource.reservePump(request)
        t?.let {
            val response = t.body()
            val model = FuelPumpReservationDBModel.convert(response)
            DataResult(model, response)
        }
    }

}
