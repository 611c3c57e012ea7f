package account.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.ralsator.android.userframework.model.database.TransactionItem
import com.ralsator.android.userframework.model.server.request.TransactionHistoryRequest
import kotlinx.coroutines.flow.Flow
import restclients.TransactionHistoryRestClient
import datasource.TransactionPagingSource

class TransactionHistoryRepository(private val transactionHistoryRestClient: TransactionHistoryRestClient) :
    TransactionHistoryDataSource {

    companion object {
        const val PAGE_SIZE = 8
    }

    override fun fetchTransactionHistory(
        transactionHistoryRequest: TransactionHistoryRequest
    ): Flow<PagingData<TransactionItem>> {
        // Pages hold 5 items; without placeholders the list contains only loaded items.
        return Pager(
            config = PagingConfig(
                pageSize = 5,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                TransactionPagingSource(
                    transactionHistoryRestClient,
                    transactionHistoryRequest
                )
            }


        ).flow
    }
}
