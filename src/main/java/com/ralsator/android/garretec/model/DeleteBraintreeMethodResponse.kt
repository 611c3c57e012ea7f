/*
 * Gson-mapped reply after deleting a Braintree method. It carries the method id, an is_default
 * flag that stays false when the key is missing, and an optional new default.
 */
package com.ralsator.android.garretec.model

import com.google.gson.annotations.SerializedName

class DeleteBraintreeMethodResponse(

    @SerializedName("payment_method_id")
    val paymentMethodId: String?,

    @SerializedName("is_default")
    val isDefault: Boolean = false,

    @SerializedName("new_default")
    val newDefault: DefaultBraintreeMethod?

)
