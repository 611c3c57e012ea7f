/*
 * Gson request body for adding a Braintree payment method, with each property written under the
 * JSON key in its annotation.
 */
package com.ralsator.android.garretec.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults already fill live, country, application and gateway, so callers mainly set the nonce,
 * payment mode, device data and makeDefault.
 */
class AddBrainTreePMRequest(
    @SerializedName("live")
    var isLive: Boolean = false,
    @SerializedName("country")
    var country: String = "US",
    @SerializedName("application")
    var application: String = "ONEAPP",
    @SerializedName("gateway")
    var gateway: String = "braintree",
    @SerializedName("payment_mode")
    var paymentMode: String? = null,
    @SerializedName("payment_method_nonce")
    var payment_method_nonce: String? = null,
    @SerializedName("makeDefault")
    var makeDefault: Boolean = false,
    @SerializedName("deviceData")
    var deviceData: String? = null
)
