package com.ralsator.android.fuel.model.responses

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class CarWashTransactionResponse : ApiResult2() {

    @SerializedName("loyalty_id")
    var loyaltyId: String? = null

    /**
     * The car wash transaction id comes under the same camelCase key as the fuel transactions'.
     */
    @SerializedName("fuelTransactionId")
    var transactionId: String? = null

    @SerializedName("status")
    var status: String? = null

}
