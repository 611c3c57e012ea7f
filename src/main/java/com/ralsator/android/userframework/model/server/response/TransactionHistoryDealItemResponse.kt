package com.ralsator.android.userframework.model.server.response

/**
 * One deal used in a transaction; only its description is shown.
 */
class TransactionHistoryDealItemResponse(

    var description: String? = null
)
