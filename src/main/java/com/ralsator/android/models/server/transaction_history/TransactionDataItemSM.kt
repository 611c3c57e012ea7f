/*
 * A single top-level transaction-history entry as Gson reads it. Scalar fields identify and label
 * the entry, and the nested store, payment, savings, points, deals and receipt objects stay null
 * when the JSON lacks them.
 */
package com.ralsator.android.models.server.transaction_history

import com.google.gson.annotations.SerializedName

/**
 * The JSON key subtitle maps to subTitle and store maps to transactionStore, so renaming those
 * properties keeps the keys. Date and timestamp stay unparsed strings.
 */
data class TransactionDataItemSM (
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subTitle: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("title_color")
    val titleColor: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("store")
    val transactionStore: TransactionStoreDataSM? = null,
    @SerializedName("payment")
    val payment: PaymentDataSM? = null,
    @SerializedName("savings")
    val savings: SavingsDataSM? = null,
    @SerializedName("points")
    val points: PointsDataSM? = null,
    @SerializedName("deals")
    val deals: TransactionDealDataSM? = null,
    @SerializedName("receipt")
    val receipt: ReceiptDataSM? = null,
    @SerializedName("subtype")
    val subtype: String? = null
)
