/*
 * Gson model pairing a count with detail items; the defaults are 0 and an empty list.
 */
package com.ralsator.android.models.server.transaction_history

import com.google.gson.annotations.SerializedName

data class TransactionDealDataSM(
    @SerializedName("count") val count: Int = 0,
    @SerializedName("items") val itemTransactions: List<TransactionDetailItemSM> = listOf()
)
