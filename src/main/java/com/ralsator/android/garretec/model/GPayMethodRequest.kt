/*
 * Gson-serialized request naming a Google Pay gateway and payment mode. The islive property is
 * sent under the live key, and country is non-null with a preset default.
 */
package com.ralsator.android.garretec.model

import com.google.gson.annotations.SerializedName

class GPayMethodRequest(
    @SerializedName("live")
    var islive: Boolean =false,
    @SerializedName("country")
    var country: String = "US",

    @SerializedName("application")
    var application: String? = null,

    @SerializedName("gateway")
    var gateway: String? = null,

    @SerializedName("payment_mode")
    var paymentMode: String? = null
)
