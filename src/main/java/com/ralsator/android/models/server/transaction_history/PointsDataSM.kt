/*
 * Points record in a transaction history entry; amount is a non-null Int, while label and subtype
 * may be null.
 */
package com.ralsator.android.models.server.transaction_history

import com.google.gson.annotations.SerializedName

data class PointsDataSM(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("subtype")
    val subType: String? = null
)
