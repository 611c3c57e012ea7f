/*
 * Gson model holding a single non-null transaction detail description string.
 */
package com.ralsator.android.models.server.transaction_history

import com.google.gson.annotations.SerializedName

data class TransactionDetailItemSM(
    @SerializedName("description") val description: String
)
