/*
 * Savings on a transaction, read by Gson. Unlike the receipt amounts, amount here is a Double.
 */
package com.ralsator.android.models.server.transaction_history

import com.google.gson.annotations.SerializedName

data class SavingsDataSM (
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("label")
    val label: String,
    @SerializedName("description")
    val description: String
)
