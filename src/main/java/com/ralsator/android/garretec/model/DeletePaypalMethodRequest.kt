/*
 * Gson-serialized PayPal delete body. Unlike DeletePaymentMethodRequest, live defaults to false,
 * country and application have no defaults, and every property is val, so all values are fixed at
 * construction.
 */
package com.ralsator.android.garretec.model

import com.google.gson.annotations.SerializedName

class DeletePaypalMethodRequest(
    @SerializedName("live")
    val live: Boolean = false,

    @SerializedName("country")
    val country: String?,

    @SerializedName("application")
    val application: String?,

    @SerializedName("gateway")
    val gateway: String?,

    @SerializedName("payment_mode")
    val paymentMode: String?,

    @SerializedName("payment_method_id")
    val paymentMethodId: String?,

    @SerializedName("is_default")
    val isDefault: Boolean = false,

    @SerializedName("new_default_payment_method")
    val newDefaultPaymentMethod:DefaultPaymentMethod? = null
)
