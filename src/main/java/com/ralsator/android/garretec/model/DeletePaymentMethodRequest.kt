/*
 * Gson-serialized body for deleting a payment method. Only gateway and paymentMode have no
 * defaults, so callers must pass both, while live, country and application fall back to preset
 * values. Every property is var, so the method id and new default can be set after construction.
 */
package com.ralsator.android.garretec.model

import com.google.gson.annotations.SerializedName

class DeletePaymentMethodRequest(

    @SerializedName("live")
    var live: Boolean = true,

    @SerializedName("country")
    var country: String? = "US",

    @SerializedName("application")
    var application: String? = "ONEAPP",

    @SerializedName("gateway")
    var gateway: String?,

    @SerializedName("payment_mode")
    var paymentMode: String?,

    @SerializedName("payment_method_id")
    var paymentMethodId: String? = null,

    @SerializedName("is_default")
    var isDefault: Boolean = false,
    @SerializedName("new_default_payment_method")
    var newDefaultPaymentMethod:DefaultPaymentMethod? = null
)
