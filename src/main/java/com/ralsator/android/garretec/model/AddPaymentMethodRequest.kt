/*
 * Gson request body for adding a payment method through a chosen gateway, with each property
 * written under the JSON key in its annotation.
 */
package com.ralsator.android.garretec.model

import com.google.gson.annotations.SerializedName

/**
 * Being open, it can be subclassed. Every string and both expiry numbers default to null, and Gson
 * leaves null fields out of its output unless serializeNulls is on. The two Booleans are always
 * written, as false when unset.
 */
open class AddPaymentMethodRequest constructor(
    @SerializedName("live")
    var isLive: Boolean = false,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("application")
    var application: String? = null,
    @SerializedName("gateway")
    var gateway: String? = null,
    @SerializedName("payment_mode")
    var paymentMode: String? = null,
    @SerializedName("payment_method_source")
    var paymentMethodSource: String? = null,
    @SerializedName("payment_customer_id")
    var paymentCustomerId: String? = null,
    @SerializedName("payment_method_id")
    var paymentMethodId: String? = null,
    @SerializedName("makeDefault")
    var makeDefault: Boolean = false,
    @SerializedName("address_zip")
    var addressZip: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("exp_month")
    var expMonth: Int? = null,
    @SerializedName("exp_year")
    var expYear: Int? = null
)
