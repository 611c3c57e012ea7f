/*
 * One receipt line. Unlike the payment amount, its amount is a String.
 */
package com.ralsator.android.userframework.model.server.response

class TransactionHistoryReceiptItemResponse(

    var quantity: Int? = null,

    var description: String? = null,

    var amount: String? = null,

    var label: String? = null
)
