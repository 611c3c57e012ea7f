/*
 * Describes the server's reply to a car wash purchase: a status, a loyalty id and a transaction
 * id, each null when missing, alongside whatever ApiError carries.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName
import core.data.remote.api.model.base.ApiError

data class CarWashTransactionResponseSM(@SerializedName("status") var status: String?=null,
                                        @SerializedName("loyalty_id")
                                          var  loyaltyId:String?=null,
                                          @SerializedName("fuelTransactionId")
                                          var transactionId:String?=null):ApiError(){


}
