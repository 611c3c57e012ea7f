/*
 * Holds the outcome of a pump reservation as a database model, built from a
 * `FuelPumpReservationResponse` through `convert`, which copies the status and identifiers.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.responses.FuelPumpReservationResponse
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

data class FuelPumpReservationDBModel(
    val status: String? = null,
    val loyaltyId: String? = null,
    val fuelTransactionId: String? = null,
    val error: String? = null,
    val errorDescription: String? = null,

    ) : BaseDBModel(){
    companion object {
        /**
         * Returns null when the response is null. Otherwise it copies `status`, `loyaltyId` and
         * `fuelTransactionId`, and always sets `error` and `errorDescription` to null, whatever
         * the response holds.
         */
        fun convert(response : FuelPumpReservationResponse?) : FuelPumpReservationDBModel?{
            response?.let {
                return  FuelPumpReservationDBModel(
                    status = response.status,
                    loyaltyId = response.loyaltyId,
                    fuelTransactionId = response.fuelTransactionId,
                    error = null,
                    errorDescription = null
                )
            }?.let {
                return it
            }?: run{
                return null
            }
        }
    }
}
