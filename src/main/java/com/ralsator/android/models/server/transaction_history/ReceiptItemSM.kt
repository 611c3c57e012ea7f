/*
 * One receipt line item, read by Gson from quantity, description, amount and label keys. Amount
 * stays a string.
 */
package com.ralsator.android.models.server.transaction_history

import com.google.gson.annotations.SerializedName

data class ReceiptItemSM(
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("label")
    val label: String?
)
