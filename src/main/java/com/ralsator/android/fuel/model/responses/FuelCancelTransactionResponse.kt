/*
 * Reads a cancel-transaction reply, with loyalty id, transaction id and status, on top of the
 * fields ApiResult2 supplies.
 */
package com.ralsator.android.fuel.model.responses

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class FuelCancelTransactionResponse : ApiResult2() {
    @SerializedName("loyalty_id")
    var loyaltyId: String? = null

    @SerializedName("fuelTransactionId")
    var fuelTransactionId: String? = null

    @SerializedName("status")
    var status: String? = null
}
