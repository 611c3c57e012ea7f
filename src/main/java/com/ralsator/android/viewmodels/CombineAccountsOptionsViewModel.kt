/*
 * Holds two flags, loading and dismiss, that the host sets and observes. It also starts the
 * combine flow through CombineAccountsManager and forwards the chosen account type to analytics.
 * Both setters use setValue, so they must be called on the main thread.
 */
package com.ralsator.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.view.SEBaseViewModel
import lib.shared.app.managers.CombineAccountsManager
import com.ralsator.android.utils.Logger
import com.ralsator.android.utils.MixpanelHelper
import javax.inject.Inject

class CombineAccountsOptionsViewModel : SEBaseViewModel() {

    private val loadingState:MutableLiveData<Boolean>
    private val dismissState:MutableLiveData<Boolean>

    @Inject lateinit var mixpanelHelper: MixpanelHelper
    @Inject lateinit var combineAccountsManager: CombineAccountsManager

    init {
        Logger.instance.log("CombineAccountsOptionsViewModel")
        loadingState = MutableLiveData()
        dismissState = MutableLiveData()
        ApplicationComponent2.getComponent().inject(this)
    }

    fun getLoadingState():LiveData<Boolean>{
        return loadingState
    }

    fun getDismissState():LiveData<Boolean>{
        return dismissState
    }

    fun setDismissState(state: Boolean) {
        dismissState.setValue(state)
    }

    fun setLoadingState(loading: Boolean){
        loadingState.setValue(loading)
    }

    /**
     * The look-up step sends this same string as its source parameter.
     */
    fun startCombineAccounts() {
        combineAccountsManager.startFlow("combine-accounts")
    }

    fun trackAccountType(accountType: String) {
        mixpanelHelper.trackAccountTypeSelection(accountType)
    }
}
