/*
 * Holds one saved payment method, with Gson mapping each field from the JSON key in its
 * SerializedName annotation.
 */
package com.ralsator.android.garretec.widget.models

import com.google.gson.annotations.SerializedName

/**
 * Only paymentMethodId and the two expiry integers are non-null with no default. Store, company
 * and currency fall back to empty strings when the object is built from Kotlin without them, and
 * isPaypal is the only mutable field.
 */
data class PaymentMethodDetails(
    @SerializedName("gateway") val gateway: String?,
    @SerializedName("payment_mode") val paymentMode: String?,
    @SerializedName("payment_customer_id") val paymentCustomerId: String?,
    @SerializedName("payment_method_id") val paymentMethodId: String,
    @SerializedName("brand") val brand: String?,
    @SerializedName("exp_month") val expMonth: Int,
    @SerializedName("last4") val last4: String?,
    @SerializedName("exp_year") val expYear: Int,
    @SerializedName("device_data") val deviceData: String?,
    @SerializedName("isWallet") val isWallet: Boolean?,
    @SerializedName("isGpay") val isGpay: Boolean?,
    @SerializedName("isPaypal") var isPaypal: Boolean?,
    @SerializedName("isVenmo") val isVenmo: Boolean?,
    @SerializedName("store_id") val storeID: String = "",
    @SerializedName("company_id") val companyID: String = "",
    @SerializedName("currency") val currency: String = ""
)
