/*
 * Gson mapping of the reply to saving a default payment method, holding the customer, gateway and
 * method identifiers plus nested method details. Every field defaults to null, so a key missing
 * from the JSON leaves that property null.
 */
package com.ralsator.android.garretec.model

import com.google.gson.annotations.SerializedName

class SaveDefaultPaymentMethodResponse(
    @SerializedName("customer_id") val customerId: String? = null,
    @SerializedName("gateway") val gateway: String? = null,
    @SerializedName("application") val appName: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("payment_mode") val paymentMode: String? = null,
    @SerializedName("payment_method_id") val paymentMethodId: String? = null,
    @SerializedName("payment_customer_id") val paymentCustomerId: String? = null,
    @SerializedName("default_payment_method_details") val defaultPaymentMethodDetails: PaymentMethodDetails? = null
)
