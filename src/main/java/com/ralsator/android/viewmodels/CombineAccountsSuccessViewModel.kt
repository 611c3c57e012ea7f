/*
 * Gives the success step's host two flags that start false. Refresh is raised by requestRefresh or
 * set directly. Close is raised only by setUpViewModelData.
 */
package com.ralsator.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.view.ValidatorViewModel
import lib.shared.app.managers.CombineAccountsManager
import com.ralsator.android.utils.Logger
import javax.inject.Inject

class CombineAccountsSuccessViewModel : ValidatorViewModel() {

    private val closeState = MutableLiveData(false)
    private val refreshState = MutableLiveData(false)

    @Inject lateinit var combineAccountsManager: CombineAccountsManager

    init {
        ApplicationComponent2.getComponent().inject(this)
        Logger.instance.log("CombineAccountsSuccessViewModel")
    }

    fun getRefreshState():LiveData<Boolean>{
        return refreshState
    }

    fun getCloseState():LiveData<Boolean>{
        return closeState
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun setRefreshState(refresh:Boolean){
        refreshState.setValue(refresh)
    }

    private fun setCloseState(close:Boolean){
        closeState.setValue(close)
    }

    fun requestRefresh(){
        setRefreshState(true)
    }

    /**
     * Runs the base setup first; when the flow began from account_refresh the step asks to close
     * at once, and otherwise close stays false.
     */
    override fun setUpViewModelData() {
        super.setUpViewModelData()
        if(combineAccountsManager.getFlowSource() == "account_refresh") { setCloseState(true) }
    }
}
