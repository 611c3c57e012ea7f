/*
 * Holds a success message and a finished flag for a screen. Construction injects dependencies and
 * records a screen view through Logger.Analytics. The view observes getIsFinished, and finish sets
 * that flag.
 */
package com.ralsator.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.view.SEBaseViewModel
import com.ralsator.android.utils.Logger

class FuelCombineAccountsSuccessViewModel : SEBaseViewModel() {

    companion object {

        private val TAG = FuelCombineAccountsSuccessViewModel::class.java.simpleName
    }

    // ==========
    //   Data
    // ==========

    private val successMessage = MutableLiveData<String>()
    private val isFinished = MutableLiveData<Boolean>()

    // ===============
    //  Constructors
    // ===============

    init {
        ApplicationComponent2.getComponent().inject(this)

        Logger.Analytics.trackScreen(FuelCombineAccountsSuccessViewModel::class.java.simpleName)
    }

    // ============
    //  Accessors
    // ============
    fun getSuccessMessage(): MutableLiveData<String> {
        return successMessage
    }

    fun getIsFinished(): LiveData<Boolean> {
        return isFinished
    }

    fun finish() {
        // setValue, so finish must be called on the main thread.
        isFinished.value = true
    }
}
