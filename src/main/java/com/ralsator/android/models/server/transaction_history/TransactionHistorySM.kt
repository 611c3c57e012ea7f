/*
 * Gson model of a paged transaction history reply that extends ApiError; the paging fields stay
 * null when unset, and data stays an empty list unless the reply supplies one.
 */
package com.ralsator.android.models.server.transaction_history

import com.google.gson.annotations.SerializedName

import core.data.remote.api.model.base.ApiError

class TransactionHistorySM : ApiError() {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("previous")
    var previous: Int? = null

    @SerializedName("count")
    var count: Int? = null

    @SerializedName("next")
    var next: Int? = null

    @SerializedName("data")
    var data: List<TransactionDataItemSM> = listOf()
}
