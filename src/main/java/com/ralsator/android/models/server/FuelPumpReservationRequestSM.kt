/*
 * Serializable pump reservation request whose status starts as "Pump Reserve Requested" unless
 * changed.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName


import java.io.Serializable

class FuelPumpReservationRequestSM() : BaseServerModel(), Serializable {

    /**
     * The primary constructor and initializers run first, so storeId is assigned after the default
     * null.
     */
    constructor(storeId: String?) : this() {
        this.storeId = storeId
    }

    @SerializedName("store_id") var storeId : String? = null
    @SerializedName("status") var status : String? = "Pump Reserve Requested"
    @SerializedName("pump_number") var pumpNumber : String? = null
    @SerializedName("customer_local_time") var customerLocalTime : String? = null
}
