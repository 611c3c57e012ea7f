/*
 * Asks to cancel a fuel transaction. Unlike most other requests, all its keys are camelCase, and
 * store and pump are Int.
 */
package com.ralsator.android.fuel.model.request

import com.google.gson.annotations.SerializedName

class FuelCancelTransactionRequest : FuelBaseRequest() {
    @SerializedName("storeNo")
    var storeId: Int? = null

    @SerializedName("pumpNo")
    var pumpNumber: Int? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("fuelTransactionId")
    var fuelTransactionId: String? = null
}
