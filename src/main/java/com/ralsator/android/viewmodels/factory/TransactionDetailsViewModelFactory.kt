package com.ralsator.android.viewmodels.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralsator.android.models.database.transaction_history.TransactionItemDBModel
import com.ralsator.android.viewmodels.TransactionHistoryDetailsViewModel

/**
 * Builds a transaction detail screen's view model around the item the user picked (which may be
 * null).
 */
class TransactionDetailsViewModelFactory(
    private val transactionItem: TransactionItemDBModel?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TransactionHistoryDetailsViewModel::class.java)) {
            return TransactionHistoryDetailsViewModel(transactionItem) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
