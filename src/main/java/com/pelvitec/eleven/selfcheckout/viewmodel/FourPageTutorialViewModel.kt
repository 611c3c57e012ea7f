/*
 * Keeps the state of the four-page tutorial: whether it was opened from the menu and whether its
 * finish button was tapped. It also passes through checks of the MSP store and region flags.
 */
package com.pelvitec.eleven.selfcheckout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI

class FourPageTutorialViewModel : ViewModel() {

    private val _tutorialCompleteBtnClicked = MutableLiveData<Boolean>()
    private val _isFromMenu = MutableLiveData<Boolean>()

    val tutorialCompleteBtnClicked: LiveData<Boolean> get() = _tutorialCompleteBtnClicked
    val isFromMenu:LiveData<Boolean> get() = _isFromMenu

    init {
        // Both values start false, so observers never receive null.
        initializeVariables()
    }

    private fun initializeVariables() {
        _isFromMenu.value = false
        _tutorialCompleteBtnClicked.value = false
    }

    fun setFromMenuValue(fromMenu: Boolean) {
        _isFromMenu.value = fromMenu
    }

    fun onTutorialCompleteBtnClicked() {
        _tutorialCompleteBtnClicked.value = true
    }

    /**
     * Both checks call SelfCheckoutAPI.getMSPFlags() each time; nothing is cached here.
     */
    fun isInMspStore(): Boolean = SelfCheckoutAPI.getMSPFlags().isInMspStore()
    fun isInMspRegion(): Boolean = SelfCheckoutAPI.getMSPFlags().isInMspRegion()
}
