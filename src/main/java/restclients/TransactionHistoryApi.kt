/*
 * Declares one paging call that loads a page of TransactionItem entries, keyed by an Int page
 * number, for a given history request.
 */
package restclients

import androidx.paging.PagingSource
import com.ralsator.android.userframework.model.database.TransactionItem
import com.ralsator.android.userframework.model.server.request.TransactionHistoryRequest

interface TransactionHistoryApi {
    suspend fun loadPage(params: PagingSource.LoadParams<Int>,
                         request: TransactionHistoryRequest): PagingSource.LoadResult<Int, TransactionItem>
}
