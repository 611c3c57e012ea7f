/*
 * Builds the body of a wallet funding request from an amount, store and app metadata, payment
 * method details and a provider name. Each property names its Gson key, so renaming a Kotlin
 * property leaves the JSON unchanged. Every argument defaults to null, so callers pass only what
 * they have.
 */
package com.ralsator.android.garretec.wallet.models

import com.google.gson.annotations.SerializedName

/**
 * Only amount is a var here, so it can be changed after construction while the other top-level
 * fields stay fixed.
 */
data class WalletFundRequest(@SerializedName("amount") var amount: Int? = null,
                             @SerializedName("metaData") val metaData: MetaData? = null,
                             @SerializedName("payment_method_details") val paymentMethodDetails: PaymentMethodDetails? = null,
                             @SerializedName("paymentProvider") val paymentProvider: String? = null) {

    /**
     * Store and app context sent under metaData; keys are snake_case such as store_id and
     * company_id, and every field is read-only.
     */
    data class MetaData(@SerializedName("app_name") val appName: String? = null,
                        @SerializedName("channel") val channel: String? = null,
                        @SerializedName("city") val city: String? = null,
                        @SerializedName("company_id") val companyId: String? = null,
                        @SerializedName("country") val country: String? = null,
                        @SerializedName("currency") val currency: String? = null,
                        @SerializedName("state") val state: String? = null,
                        @SerializedName("store_category") val storeCategory: String? = null,
                        @SerializedName("store_id") val storeId: String? = null)

    /**
     * Sent under payment_method_details. expMonth, expYear and brand are var and can be filled in
     * after the object is built, while the rest are fixed at construction.
     */
    data class PaymentMethodDetails(@SerializedName("device_data") val deviceData: String? = null,
                                    @SerializedName("gateway") val gateway: String? = null,
                                    @SerializedName("payment_method_id") val paymentMethodId: String? = null,
                                    @SerializedName("payment_mode") val paymentMode: String? = null,
                                    @SerializedName("exp_month") var expMonth: String? = null,
                                    @SerializedName("exp_year") var expYear: String? = null,
                                    @SerializedName("brand") var brand: String? = null
                                    )
}
