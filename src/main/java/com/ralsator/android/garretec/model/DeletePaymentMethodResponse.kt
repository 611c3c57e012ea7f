/*
 * Gson-mapped result of a payment-method delete that extends ApiResult2. It reports the customer
 * and method ids, an is_default flag that is false when the key is absent, and an optional new
 * default.
 */
package com.ralsator.android.garretec.model

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class DeletePaymentMethodResponse(

    @SerializedName("payment_customer_id")
    val paymentCustomerId: String?,

    @SerializedName("payment_method_id")
    val paymentMethodId: String?,

    @SerializedName("is_default")
    val isDefault: Boolean = false,

    @SerializedName("new_default")
    val newDefault: NewDefaultPaymentMethod?

): ApiResult2()
