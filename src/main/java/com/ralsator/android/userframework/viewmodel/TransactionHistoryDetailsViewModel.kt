/*
 * A transaction history details view model that also acts as a lifecycle observer, receiving
 * ON_CREATE through onCreateViewModel.
 */
package com.ralsator.android.userframework.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

class TransactionHistoryDetailsViewModel: ViewModel(), LifecycleObserver {

    fun clearState(){

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreateViewModel() {
    }

}
