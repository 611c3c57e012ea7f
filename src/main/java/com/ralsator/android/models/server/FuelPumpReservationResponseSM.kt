/*
 * Reservation response extending ApiError. The transaction id uses the camel-case key
 * "fuelTransactionId", while the other keys are snake case.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

import core.data.remote.api.model.base.ApiError

class FuelPumpReservationResponseSM : ApiError() {

    @SerializedName("fuelTransactionId") var fuelTransactionId : String? = null
    @SerializedName("status") var status : String? = null
    @SerializedName("pump_number") var pumpNumber : String? = null
    @SerializedName("store_id") var storeId : String? = null

}
