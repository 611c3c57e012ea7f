/*
 * Holds a nullable transaction history item that callers set and read back, and injects
 * dependencies at construction.
 */
package com.ralsator.android.viewmodels

import androidx.lifecycle.ViewModel
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.transaction_history.TransactionItemDBModel

class TransactionHistoryPageViewModel : ViewModel()
{

    private val className: String
    private var transactionItem: TransactionItemDBModel? = null

    fun getTransactionItem(): TransactionItemDBModel?
    {
        return transactionItem
    }

    fun setTransactionItem(transactionItem: TransactionItemDBModel?)
    {
        this.transactionItem = transactionItem
    }

    /**
     * Injects this instance and assigns className, which has no initializer and so must be set
     * here.
     */
    init
    {
        ApplicationComponent2.getComponent().inject(this)
        className = TransactionHistoryPageViewModel::class.java.simpleName
    }
}
