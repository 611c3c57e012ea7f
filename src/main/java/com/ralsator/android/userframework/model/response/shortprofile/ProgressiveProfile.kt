/*
 * Holds a short profile that Gson fills from JSON: contact and loyalty fields, a required_data
 * block and a wallet reply, typed as an ApiResult2.
 */
package com.ralsator.android.userframework.model.response.shortprofile

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName
import com.ralsator.android.sedatalayer.models.response.DigitalWalletResponse

class ProgressiveProfile : ApiResult2(){
    @SerializedName("email")
    var email:String?=null

    @SerializedName("first_name")
    var first_name:String?=null

    @SerializedName("mobile_number")
    var mobile_number:String?=null

    @SerializedName("loyalty_id")
    var loyaltyId:String?=null

    @SerializedName("country")
    var country:String?=null

    /**
     * A nested object with a nullable list of Step entries and a tracker flag.
     */
    @SerializedName("required_data")
    var required_data: RequiredData? =null
    @SerializedName("wallet")
    var wallet: DigitalWalletResponse?=null

}
