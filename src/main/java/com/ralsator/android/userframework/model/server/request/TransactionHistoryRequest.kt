/*
 * Carries the type, country and page number for a transaction-history query.
 */
package com.ralsator.android.userframework.model.server.request

class TransactionHistoryRequest(
    var type: String?,
    var page: Int,
    var country: String?
)
