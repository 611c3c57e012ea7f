/*
 * Contract for the fuel transaction flow: submitting a transaction, reserving a pump and
 * cancelling a transaction. Each call returns the raw Retrofit Response, so callers must inspect
 * status codes and error bodies themselves.
 */
package app.fuel2

import com.ralsator.android.fuel.model.request.FuelCancelTransactionRequest
import com.ralsator.android.fuel.model.request.FuelPumpReservationRequest
import com.ralsator.android.fuel.model.request.FuelTransactionRequest
import com.ralsator.android.fuel.model.responses.FuelCancelTransactionResponse
import com.ralsator.android.fuel.model.responses.FuelPumpReservationResponse
import com.ralsator.android.fuel.model.responses.FuelTransactionResponse
import retrofit2.Response

interface FuelTransactionService {
    suspend fun submitFuelTransaction(request: FuelTransactionRequest): Response<FuelTransactionResponse>

    suspend fun reservePump(request: FuelPumpReservationRequest): Response<FuelPumpReservationResponse>

    /**
     * Takes the transaction id as its own argument beside the request body.
     */
    suspend fun cancelFuelTransaction(
        transactionId: String,
        request: FuelCancelTransactionRequest,
    ): Response<FuelCancelTransactionResponse>
}
