/*
 * Holds one transaction history item passed to the constructor and logs analytics about it through
 * the injected MixpanelHelper. It logs a details view when trackView is called and a details
 * action on ON_CREATE of any lifecycle it observes. Each event needs the item, its type from
 * TransactionHistoryHelper and its id; if any of these is null, nothing is logged.
 */
package com.ralsator.android.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.ralsator.android.utils.MixpanelHelper
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.transaction_history.TransactionItemDBModel
import com.ralsator.android.views.transaction_history.TransactionHistoryHelper
import javax.inject.Inject

class TransactionHistoryDetailsViewModel(
    transactionItem: TransactionItemDBModel?
) : ViewModel(),
    LifecycleObserver
{
    @Inject
    lateinit var mixpanelHelper: MixpanelHelper

    // Injection in this first init block runs during construction, so mixpanelHelper is ready
    // before any tracking method can be called.
    init
    {
        ApplicationComponent2.getComponent().inject(this)
    }

    private val className: String
    private val transactionItem: TransactionItemDBModel? = transactionItem

    fun getTransactionItem(): TransactionItemDBModel?
    {
        return transactionItem
    }

    fun trackView()
    {
        trackTransactionView()
    }

    private fun trackTransactionView()
    {
        val type = transactionItem?.let { TransactionHistoryHelper.getTransactionType(it) }
        val transactionID = transactionItem?.id?.get()

        if (type != null && transactionID != null)
        {
            mixpanelHelper.logTransactionDetailsView(type, transactionID)
        }
    }

    // Fires only once this object has been added as an observer to a Lifecycle.
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreateViewModel()
    {
        trackTransactionAction()
    }

    fun trackTransactionAction()
    {
        val type = transactionItem?.let { TransactionHistoryHelper.getTransactionType(it) }
        val transactionID = transactionItem?.id?.get()

        if (type != null && transactionID != null)
        {
            mixpanelHelper.logTransactionDetailsAction(type, transactionID)
        }
    }

    // Assigns the val className, which is declared above without an initializer.
    init
    {
        className = TransactionHistoryDetailsViewModel::class.java.simpleName
    }
}
