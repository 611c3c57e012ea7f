/*
 * Account update request body that Gson writes with snake_case keys; every field defaults to null,
 * and the two consent flags are carried as strings.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

data class UpdateAccountRequestSM
    (@SerializedName("password")
     var password:String? = null,
     @SerializedName("country")
     var country:String? = null,
     @SerializedName("postal_code")
     var postalCode:String? = null,
     @SerializedName("accepts_terms")
     var acceptsTerms:String? = null,
     @SerializedName("accepts_comms")
     var acceptsComms:String? = null,
     @SerializedName("referral_code")
     var referralCode: String? = null
)
