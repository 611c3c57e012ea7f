/*
 * Loads transaction history pages for Paging. loadPage writes the page number onto the request and
 * hands off to fetchTransactionHistoryPage with a budget of three attempts. Each attempt calls
 * fetchTransactionHistoryData, which makes one service call, converts the body through
 * TransactionHistoryDBModel.convert, and maps the outcome to a LoadResult.Page or
 * LoadResult.Error. The caller's request object is mutated and then reused unchanged across
 * retries.
 */
package restclients

import androidx.paging.PagingSource
import app.auth.ResponseParser
import com.ralsator.android.userframework.model.database.TransactionHistoryDBModel
import com.ralsator.android.userframework.model.database.TransactionItem
import com.ralsator.android.userframework.model.server.request.TransactionHistoryRequest
import com.ralsator.android.userframework.model.server.response.TransactionHistoryResponse
import services.TransactionHistoryService
import com.ralsator.android.userframework.repo.datasource.remote.TransactionEmptyFailure
import com.ralsator.android.userframework.repo.datasource.remote.TransactionNetworkFailure

class TransactionHistoryRestClient(private val service: TransactionHistoryService?) : ResponseParser(),
    TransactionHistoryApi {

    override suspend fun loadPage(
        params: PagingSource.LoadParams<Int>,
        request: TransactionHistoryRequest
    ): PagingSource.LoadResult<Int, TransactionItem> {
        // A null key marks the initial load, which starts at page 1.
        val page = params.key ?: 1
        // The fetch and retry methods read the page from the request, so it must be set before
        // they run.
        request.page = page
        return fetchTransactionHistoryPage(
            3, request
        )
    }

    private suspend fun fetchTransactionHistoryData(
        request: TransactionHistoryRequest
    ): PagingSource.LoadResult<Int, TransactionItem> {
        val apiResult = service?.fetchTransactionHistory(
            contentType = true,
            pageNo = request.page,
            type = request.type
        )
        // A null service leaves apiResult null, which ends in TransactionNetworkFailure(null).
        return if (apiResult?.isSuccessful == true) {
            // Both the cast body and convert's result are handled as nullable.
            val historyData=TransactionHistoryDBModel.convert(
                apiResult.body() as TransactionHistoryResponse?
            )
            val data = historyData?.data
            // An empty first page becomes TransactionEmptyFailure rather than an empty Page.
            if((data == null || data.isEmpty()) && request.page == 1)
                PagingSource.LoadResult.Error(TransactionEmptyFailure)
            else {
                // next and previous from the converted response become the Paging keys.
                val nextKey = historyData?.next
                val prevKey = historyData?.previous
                // prevKey is null on page 1 and nextKey is null for an empty page, which ends
                // paging; e.g. an empty page 4 yields Page(data = [], nextKey = null).
                PagingSource.LoadResult.Page(
                    itemsBefore = PagingSource.LoadResult.Page.COUNT_UNDEFINED,
                    itemsAfter = PagingSource.LoadResult.Page.COUNT_UNDEFINED,
                    data = data.orEmpty(),
                    prevKey = if (request.page == 1) null else prevKey,
                    nextKey = if (data.isNullOrEmpty()) null else nextKey
                )
            }
        } else
            PagingSource.LoadResult.Error(TransactionNetworkFailure(apiResult?.code()))
    }

    // Retries a failed page other than the first, up to retryCount attempts in total.
    private suspend fun fetchTransactionHistoryPage(
        retryCount: Int,
        request: TransactionHistoryRequest
    ): PagingSource.LoadResult<Int, TransactionItem> {
        // Any Page, even an empty one, ends retrying.
        return when (val result = fetchTransactionHistoryData(request)) {
            is PagingSource.LoadResult.Page<*, *> -> result
            else -> {
                // TransactionEmptyFailure and page-1 errors are returned at once without retrying.
                if ((result as PagingSource.LoadResult.Error<Int, TransactionItem>).throwable !is TransactionEmptyFailure && request.page != 1) {
                    // With retryCount 3 on page 2, attempts run at counts 3, 2 and 1, and the
                    // third attempt's error is returned.
                    if (retryCount != 1) fetchTransactionHistoryPage(
                        retryCount - 1,
                        request
                    ) else result
                } else result
            }
        }
    }

}
