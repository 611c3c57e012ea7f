/*
 * Implements FuelTransactionService by passing each call through to one FuelApi method: submit
 * goes to createFuelTransaction, reserve goes to createFuelPumpReservation, and cancel goes to
 * cancelFuelTransaction. The @Inject constructor lets the DI graph build it from a FuelApi. It
 * holds no state, so the calls need no fixed order.
 */
package app.fuel2

import com.ralsator.android.fuel.model.request.FuelCancelTransactionRequest
import com.ralsator.android.fuel.model.request.FuelPumpReservationRequest
import com.ralsator.android.fuel.model.request.FuelTransactionRequest
import com.ralsator.android.fuel.model.responses.FuelCancelTransactionResponse
import com.ralsator.android.fuel.model.responses.FuelPumpReservationResponse
import com.ralsator.android.fuel.model.responses.FuelTransactionResponse
import fuel.FuelApi
import javax.inject.Inject
import retrofit2.Response

class FuelTransactionServiceImpl @Inject constructor(
    private val fuelServices: FuelApi,
) : FuelTransactionService {

    override suspend fun submitFuelTransaction(request: FuelTransactionRequest): Response<FuelTransactionResponse> {
        return fuelServices.createFuelTransaction(request)
    }

    override suspend fun reservePump(request: FuelPumpReservationRequest): Response<FuelPumpReservationResponse> {
        return fuelServices.createFuelPumpReservation(request)
    }

    override suspend fun cancelFuelTransaction(
        transactionId: String,
        request: FuelCancelTransactionRequest,
    ): Response<FuelCancelTransactionResponse> {
        // Forwards the id and the body in the same order that FuelApi.cancelFuelTransaction takes
        // them.
        return fuelServices.cancelFuelTransaction(transactionId, request)
    }
}
