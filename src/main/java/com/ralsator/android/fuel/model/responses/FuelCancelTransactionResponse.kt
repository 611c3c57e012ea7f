package com.ralsator.android.fuel.model.responses

import com.ralsator.android.garretec.utils.ApiResult
import com.google.gson.annotations.SerializedName

class FuelCancelTransactionResponse : ApiResult() {
    @SerializedName("loyalty_id")
    var loyaltyId: String? = null

    /**
     * This key is camelCase, unlike loyalty_id, and must match the JSON exactly.
     */
    @SerializedName("fuelTransactionId")
    var fuelTransactionId: String? = null

    @SerializedName("status")
    var status: String? = null
}
