package datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralsator.android.userframework.model.database.TransactionItem
import com.ralsator.android.userframework.model.server.request.TransactionHistoryRequest
import restclients.TransactionHistoryApi

/**
 * Pages of transaction history, keyed by page number. A refresh starts again from page 1.
 */
class TransactionPagingSource(
    private val api: TransactionHistoryApi,
    private val request: TransactionHistoryRequest
) : PagingSource<Int, TransactionItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransactionItem> {
        return api.loadPage(params, request)
    }

    override fun getRefreshKey(state: PagingState<Int, TransactionItem>): Int? = null
}
