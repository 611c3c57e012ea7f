/*
 * Gson model for a store in transaction history: id must be given when the object is built in
 * Kotlin, while every address field defaults to null.
 */
package com.ralsator.android.models.server.transaction_history

import com.google.gson.annotations.SerializedName

data class TransactionStoreDataSM(
    @SerializedName("id") val id: String,
    @SerializedName("address") val address: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("postal_code") val postalCode: String? = null,
)
