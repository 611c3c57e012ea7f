package com.ralsator.android.viewmodels

import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.view.ValidatorViewModel
import com.ralsator.android.utils.MixpanelHelper
import com.ralsator.android.core.utils.legacy.Security2FAUtil
import core.forms.common.android.validator.Validator2
import com.ralsator.android.secommon.util.validation.rules.LengthRangeRule
import javax.inject.Inject

/**
 * Holds the first passcode entry. No rules are added at construction; revalidate adds the range
 * rule and validates in one step.
 */
class PasscodeEntryStateViewModel: ValidatorViewModel() {
    @Inject lateinit var security2FAUtil: Security2FAUtil
    @Inject lateinit var mixpanelHelper: MixpanelHelper

    @Bindable
    val passcodeBindable = MutableLiveData<String>()
    val passcodeField = ObservableField<String?>()

    private val mutableResetRequested = MutableLiveData<Boolean>()
    val resetRequested: LiveData<Boolean>
        get() = mutableResetRequested

    init {
        ApplicationComponent2.getAppComponent()
                .inject(this)
    }

    /**
     * Private fun to check if two factor vrification is enabled or not.
     */
    private fun isTwoFactorEnabled(): Boolean {
        return security2FAUtil.isEnabled() && security2FAUtil.isVerified()
    }

    /**
     * Adds the length rule and validates.
     */
    fun revalidate() {
        //dynamically set up validator for this group.
        val validator: Validator2? = validator
        validator?.let {
            // No rules are cleared before this addRule call, unlike revalidate in the confirm
            // model.
            it.addRule(passcodeField, R.id.passcode, LengthRangeRule(4, 4))
            it.validate(true)
        }
    }

    fun validatePasscode(): Boolean {
        return super.validateRules()
    }

    /**
     * Signal reset by sending a value of true.
     */
    fun signalReset() {
        mutableResetRequested.value = true
    }

    override fun setUpViewModelData() {
        // Resets to an empty entry and copies it into passcodeField. This keeps the field the
        // validator reads in step with the bound value.
        passcodeBindable.value = ""
        passcodeField.set(passcodeBindable.value)
    }

    /**
     * Tracks a two factor event when two factor is enabled and verified.
     * @param eventName The event we are to record
     */
    fun trackTwoFactorEvent(eventName: String): Unit = if (isTwoFactorEnabled()) {
        mixpanelHelper.trackTwoFactor(eventName)
    } else {
    }

    companion object {
        private val TAG: String = PasscodeEntryStateViewModel::class.java.simpleName
    }
}
