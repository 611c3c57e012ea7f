/*
 * Wraps a list of history entries with count, next and previous values.
 */
package com.ralsator.android.userframework.model.server.response

import api.model.ApiResult2

/**
 * data defaults to an empty list when a Kotlin caller omits it.
 */
class TransactionHistoryResponse(

    var id: String? = null,

    var count: Int? = null,

    var next: Int? = null,

    var previous: Int? = null,

    var data: List<TransactionHistoryItemResponse> = emptyList()
) : ApiResult2()
