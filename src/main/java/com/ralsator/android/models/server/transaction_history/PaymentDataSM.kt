/*
 * Payment record in a transaction history entry, bound by Gson; code that builds one must pass
 * amount and both ids, while mode, label and description default to null.
 */
package com.ralsator.android.models.server.transaction_history

import com.google.gson.annotations.SerializedName

data class PaymentDataSM(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("transaction_id")
    val transactionId: String?,
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("mode")
    val mode: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("description")
    val description: String? = null
)
