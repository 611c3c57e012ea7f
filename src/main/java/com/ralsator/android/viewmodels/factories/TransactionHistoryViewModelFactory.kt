package com.ralsator.android.viewmodels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import account.data.TransactionHistoryRepository
import com.app.core.model.ReferringScreen
import com.ralsator.android.viewmodels.TransactionHistoryViewModel

/**
 * Builds the older version's transaction history view model on the given repository, referring
 * screen and launch filters.
 */
class TransactionHistoryViewModelFactory(
    private val repository: TransactionHistoryRepository,
    private val referringScreen: ReferringScreen,
    private val filters: List<String>?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TransactionHistoryViewModel(filters, repository, referringScreen) as T
    }
}
