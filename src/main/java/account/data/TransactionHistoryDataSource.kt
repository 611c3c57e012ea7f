/*
 * Declares a paged transaction-history query whose results arrive as a Flow of PagingData of
 * TransactionItem.
 */
package account.data

import androidx.paging.PagingData
import com.ralsator.android.userframework.model.database.TransactionItem
import com.ralsator.android.userframework.model.server.request.TransactionHistoryRequest
import kotlinx.coroutines.flow.Flow

interface TransactionHistoryDataSource {
    fun fetchTransactionHistory(
        transactionHistoryRequest: TransactionHistoryRequest
    ): Flow<PagingData<TransactionItem>>
}
