/*
 * Holds the state of the two-factor options screen: whether two-factor shows as enabled and
 * whether a reset was asked for. Both are exposed as read-only LiveData backed by private mutable
 * fields. Disabling goes through the injected util, with the change sent to analytics first.
 */
package com.ralsator.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.view.SEBaseViewModel
import com.ralsator.android.utils.MixpanelHelper
import com.ralsator.android.core.utils.legacy.Security2FAUtil
import javax.inject.Inject

class PasscodeOptionsStateViewModel: SEBaseViewModel() {
    @Inject lateinit var security2FAUtil: Security2FAUtil
    @Inject lateinit var mixpanelHelper: MixpanelHelper
    val enabledState: LiveData<Boolean>
        get() = mutableEnabledState

    private val mutableEnabledState = MutableLiveData<Boolean>()

    val resetState: LiveData<Boolean>
        get() = mutableResetState

    private val mutableResetState = MutableLiveData<Boolean>()

    init {
        ApplicationComponent2.getAppComponent()
                .inject(this)
    }

    /**
     * Tracks the disabling and disables two factor.
     */
    fun disableTwoFactor() {
        // The event is sent before the util is disabled, so it is already recorded even if the
        // disable call throws.
        trackEvent("Disabled")
        security2FAUtil.disable()
    }

    /**
     * Signal reset by sending a value of true.
     */
    fun signalReset() {
        // Only true is ever written here, so observers can see a reset request but never a cleared
        // one.
        mutableResetState.value = true
    }

    /**
     * Sets the enabled state.
     */
    fun setEnabled(enabled: Boolean) {
        mutableEnabledState.value = enabled
    }

    /** Tracks a two factor event. */
    fun trackEvent(eventName: String): Unit = mixpanelHelper.track(eventName)

    companion object {
        private val TAG: String = PasscodeOptionsStateViewModel::class.java.simpleName
    }
}
