package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import account.data.TransactionHistoryDataSource
import com.ralsator.android.userframework.viewmodel.TransactionHistoryViewModel

/**
 * Builds the transaction history view model on the repository the fragment was given.
 */
class TransactionHistoryViewModelFactory(
    private val transactionHistoryRepo: TransactionHistoryDataSource
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TransactionHistoryViewModel(transactionHistoryRepo) as T
    }
}
