/*
 * Holds the result of a fuel pump reservation and builds it from a FuelPumpReservationResponseSM.
 * Each of the six values sits in its own ObservableField, so a bound view can watch one value
 * change without the whole model being replaced.
 */
package com.ralsator.android.models.database

import androidx.databinding.ObservableField
import com.ralsator.android.models.server.FuelPumpReservationResponseSM
import com.ralsator.android.models.database.BaseDBModel

data class FuelPumpReservationDBModel (
    val status: ObservableField<String?> = ObservableField(""),
    val store_id: ObservableField<String?> = ObservableField(""),
    val pump_number: ObservableField<String?> = ObservableField(""),
    val fuelTransactionId: ObservableField<String?> = ObservableField(""),
    val error: ObservableField<String?> = ObservableField(""),
    val error_description: ObservableField<String?> = ObservableField("")
) : BaseDBModel() {

    /**
     * Starts out holding a fresh default model instead of null, so get() on a new wrapper returns
     * a model whose fields all hold "".
     */
    class Observable : ObservableField<FuelPumpReservationDBModel>() {
        init {
            set(FuelPumpReservationDBModel())
        }
    }

    companion object {
        /**
         * Every field is overwritten from the response, so the "" defaults survive only until this
         * call. Each value goes into the existing ObservableField rather than a new one, which
         * keeps any listener on that field attached.
         */
        fun convert(fuelPumpReservationResponseSM: FuelPumpReservationResponseSM): FuelPumpReservationDBModel {
            val fuelPumpReservationDBModel = FuelPumpReservationDBModel()
            fuelPumpReservationDBModel.status.set(fuelPumpReservationResponseSM.status)
            fuelPumpReservationDBModel.store_id.set(fuelPumpReservationResponseSM.storeId)
            fuelPumpReservationDBModel.pump_number.set(fuelPumpReservationResponseSM.pumpNumber)
            fuelPumpReservationDBModel.fuelTransactionId.set(fuelPumpReservationResponseSM.fuelTransactionId)
            fuelPumpReservationDBModel.error.set(fuelPumpReservationResponseSM.error)
            fuelPumpReservationDBModel.error_description.set(fuelPumpReservationResponseSM.errorDescription)
            return fuelPumpReservationDBModel
        }
    }
}
