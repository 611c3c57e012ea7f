/*
 * Models one transaction-history entry: header text fields plus optional store, payment, savings,
 * points, deals and receipt sections. Each section is nullable and defaults to null, so readers
 * must null-check it before use.
 */
package com.ralsator.android.userframework.model.server.response

import com.google.gson.annotations.SerializedName

/**
 * The annotated properties read the JSON keys subtitle, title_color and store under different
 * Kotlin names.
 */
class TransactionHistoryItemResponse(

    var id: Int? = null,

    var type: String? = null,

    var title: String? = null,

    @SerializedName("subtitle")
    var subTitle: String? = null,

    var name: String? = null,

    @SerializedName("title_color")
    var titleColor: String? = null,

    var date: String? = null,

    var timestamp: String? = null,

    @SerializedName("store")
    var transactionStore: TransactionHistoryStoreResponse? = null,

    var payment: TransactionHistoryPaymentResponse? = null,

    var savings: TransactionHistorySavingResponse? = null,

    var points: TransactionHistoryPointsResponse? = null,

    var deals: TransactionHistoryDealsResponse? = null,

    var receipt: TransactionHistoryReceiptResponse? = null,

    var subtype: String? = null
)
