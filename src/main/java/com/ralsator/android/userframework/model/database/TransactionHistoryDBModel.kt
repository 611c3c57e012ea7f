/*
 * Builds the stored form of a paged transaction-history response. It keeps the page count, the
 * next and previous markers, and the converted items, and extends BaseDBModel.
 */
package com.ralsator.android.userframework.model.database

import androidx.annotation.Keep

import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.userframework.model.server.response.TransactionHistoryResponse

@Keep
data class TransactionHistoryDBModel(
        var id: String? = null,
        var count: Int = 0,
        var next: Int? = null,
        var previous: Int? = null,
        var data: MutableList<TransactionItem>? = null
) : BaseDBModel() {
    companion object {
        fun convert(response: TransactionHistoryResponse?): TransactionHistoryDBModel? {
            return response?.let {
                TransactionHistoryDBModel().apply {
                    id = it.id
                    // If the response has no count, the count falls back to 0 so the field is
                    // never null.
                    count = it.count ?: 0
                    next = it.next
                    previous = it.previous
                    // mapNotNull drops any entry that TransactionItem.convert turns into null, so
                    // data can be shorter than the response's list.
                    data = it.data.mapNotNull { TransactionItem.convert(it) }.toMutableList()
                }
            }
        }
    }
}
