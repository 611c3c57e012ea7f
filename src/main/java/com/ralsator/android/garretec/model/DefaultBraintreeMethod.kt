/*
 * Gson-mapped gateway, payment mode and payment method id, each of which may be null.
 */
package com.ralsator.android.garretec.model

import com.google.gson.annotations.SerializedName

class DefaultBraintreeMethod(
    @SerializedName("gateway") val gateway: String?,
    @SerializedName("payment_mode") val paymentMode: String?,
    @SerializedName("payment_method_id") val paymentMethodId: String?,
)
