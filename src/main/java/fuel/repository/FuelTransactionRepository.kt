/*
 * Declares the fuel transaction contract: submitting a transaction, cancelling one identified by
 * its transaction id, and reserving a pump. Each call suspends and returns a DataResult pairing a
 * database model with the raw response, or null.
 */
package fuel.repository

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

interface FuelTransactionRepository {
    /**
     * A null return is a separate outcome from a DataResult, so callers must check for it before
     * reading the model or response.
     */
    suspend fun fuelTransaction(request: FuelTransactionRequest): DataResult<FuelTransactionDBModel, FuelTransactionResponse>?
    suspend fun fuelCancelTransaction(
        transactionId: String,
        request: FuelCancelTransactionRequest
    ): DataResult<FuelCancelTransactionDBModel, FuelCancelTransactionResponse>?
    suspend fun fuelPumpReservation(
        request: FuelPumpReservationRequest
    ): DataResult<FuelPumpReservationDBModel, FuelPumpReservationResponse>?

}
