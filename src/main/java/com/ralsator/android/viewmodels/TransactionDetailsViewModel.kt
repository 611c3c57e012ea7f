/*
 * Injects a TransactionFacade during construction and declares two private LiveData holders for
 * lists of strings.
 */
package com.ralsator.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mobile.core.facades.TransactionFacade
import com.ralsator.android.controllers.application.ApplicationComponent2
import javax.inject.Inject

class TransactionDetailsViewModel : ViewModel()
{
    init
    {
        ApplicationComponent2.getComponent().inject(this)
    }

    @Inject
    lateinit var transactionFacade: TransactionFacade

    private val transactions = MutableLiveData<List<String>>()
    private val filteredTransactions = MutableLiveData<List<String>>()
}
