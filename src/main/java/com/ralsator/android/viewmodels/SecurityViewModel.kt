/*
 * Holds two Boolean LiveData flags that start false; setUpViewModelData copies security2FAUtil's
 * primary and secondary enabled results into them, and only the primary flag is exposed, through
 * _primaryStatusLiveData.
 */
package com.ralsator.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.view.SEBaseViewModel
import com.ralsator.android.core.utils.legacy.Security2FAUtil

class SecurityViewModel() : SEBaseViewModel(){

    lateinit var security2FAUtil: Security2FAUtil
    private var primaryStatus = MutableLiveData<Boolean>(false)
    private var secondaryStatus = MutableLiveData<Boolean>(false)

    init {
        ApplicationComponent2.getInstance().inject(this)
    }


    companion object {
        private val TAG = SecurityViewModel::class.java.simpleName
    }

    /**
     * Assigns with value rather than postValue, so the flags change at once and this must be
     * called on the main thread.
     */
    override fun setUpViewModelData() {
        primaryStatus.value = security2FAUtil.isPrimaryEnabled();
        secondaryStatus.value = security2FAUtil.isSecondaryEnabled()

    }

    val _primaryStatusLiveData: LiveData<Boolean>
        get() = primaryStatus

}
