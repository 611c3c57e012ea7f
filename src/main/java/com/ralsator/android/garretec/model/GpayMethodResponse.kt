/*
 * Gson model of one Google Pay method record. Every property is a nullable var that defaults to
 * null, and the method details stay a raw string.
 */
package com.ralsator.android.garretec.model

import com.google.gson.annotations.SerializedName

class GpayMethodResponse constructor(
    @SerializedName("gateway")
    var gateway: String?=null,
    @SerializedName("application")
    var application: String?=null,
    @SerializedName("country")
    var country: String?=null,
    @SerializedName("payment_mode")
    var paymentmode: String?=null,
    @SerializedName("payment_method_id")
    var paymentmethodid: String?=null,
    @SerializedName("default_payment_method_details")
    var defaultpaymentmethod: String?=null
)
