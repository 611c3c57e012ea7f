/*
 * Describes how an entry was paid: a Double amount, identifiers, mode and display text.
 */
package com.ralsator.android.userframework.model.server.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys transaction_id and order_id map onto camelCase properties.
 */
class TransactionHistoryPaymentResponse(

    var amount: Double? = null,

    @SerializedName("transaction_id")
    var transactionId: String? = null,

    @SerializedName("order_id")
    var orderId: String? = null,

    var mode: String? = null,

    var label: String? = null,

    var description: String? = null
)
