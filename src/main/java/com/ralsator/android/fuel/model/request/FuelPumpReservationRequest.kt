/*
 * Reserves a pump at a store. Status starts as Pump Reserve Requested, while the other fields stay
 * null until set.
 */
package com.ralsator.android.fuel.model.request

import com.google.gson.annotations.SerializedName

class FuelPumpReservationRequest : FuelBaseRequest() {
    @SerializedName("customer_local_time")
    var customerLocalTime: String? = null

    @SerializedName("pump_number")
    var pumpNumber: String? = null

    @SerializedName("store_id")
    var storeId: String? = null

    @SerializedName("status")
    var status: String? = "Pump Reserve Requested"


}
