/*
 * Gson-parsed response to adding a payment method, extending ApiResult2.
 */
package com.ralsator.android.garretec.model

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep these defaults.
 */
class AddPaymentMethodResponse(
    @SerializedName("payment_customer_id")
    var paymentCustomerId: String? = null,

    @SerializedName("payment_method_id")
    var paymentMethodId: String? = null,

    @SerializedName("gateway")
    var gateway: String? = null,

    @SerializedName("isDefault")
    var isDefault: Boolean = false,

    @SerializedName("payment_method_details")
    val payment_method_details: PaymentMethodDetails? = null
) : ApiResult2()
