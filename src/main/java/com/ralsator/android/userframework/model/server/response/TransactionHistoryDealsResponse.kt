/*
 * Holds the deals section of a history entry: a count and its items.
 */
package com.ralsator.android.userframework.model.server.response

class TransactionHistoryDealsResponse(

    var count: Int = 0,

    var items: List<TransactionHistoryDealItemResponse> = emptyList()
)
