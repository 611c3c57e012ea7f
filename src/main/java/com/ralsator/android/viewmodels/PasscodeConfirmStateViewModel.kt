package com.ralsator.android.viewmodels

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.internal.LinkedTreeMap
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.view.ValidatorViewModel
import com.ralsator.android.utils.MixpanelHelper
import com.ralsator.android.core.utils.legacy.Security2FAUtil
import core.forms.common.android.validator.Validator2
import com.ralsator.android.secommon.util.validation.rules.FieldErrorRule
import core.forms.common.android.validator.rules.PasswordMatchRule
import com.ralsator.android.secommon.util.validation.rules.LengthRangeRule
import javax.inject.Inject

/**
 * Confirms a second passcode entry against the one given to setPasscode. On success it marks
 * two-factor as enabled and verified and stores the confirmed passcode.
 */
class PasscodeConfirmStateViewModel: ValidatorViewModel() {
    @Inject lateinit var security2FAUtil: Security2FAUtil
    @Inject lateinit var mixpanelHelper: MixpanelHelper

    @Bindable
    val passcodeBindable = MutableLiveData<String>()
    val confirmPasscode = ObservableField<String?>()

    private val mutableResetRequested = MutableLiveData<Boolean>()
    val resetRequested: LiveData<Boolean>
        get() = mutableResetRequested

    private val mutablePasscodeValue = MutableLiveData<String>()
    private val passcodeValueField = ObservableField<String?>()
    val passcodeValue: LiveData<String>
        get() = mutablePasscodeValue

    //allow view to observe when field error is visible.
    val errorVisible: ObservableField<ObservableBoolean> = ObservableField()

    init {
        ApplicationComponent2.getAppComponent()
                .inject(this)

        //dynamically set up validator for this group.
        val validator: Validator2? = validator
        validator?.let {
            clearValidatorRules()
            // This is validated before the callback rule is added, so the callback rule is not
            // part of this first pass.
            it.addRule(confirmPasscode, R.id.passcodeConfirm, LengthRangeRule(4, 4))
            it.validate(true)
            //add callback for group. Callback gives ability to apply logic on group.
            it.addRule(confirmPasscode, R.id.passcodeConfirm, FieldErrorRule("passcodeConfirm", PasscodeConfirmCallback(this)))
        }
    }

    /**
     * Private fun to check if two factor vrification is enabled or not.
     */
    private fun isTwoFactorEnabled(): Boolean {
        return security2FAUtil.isEnabled() && security2FAUtil.isVerified()
    }

    /**
     * Sets the passcode that the confirmation has to match.
     */
    fun setPasscode(passcode: String) {
        mutablePasscodeValue.value = passcode
        // PasswordMatchRule reads an ObservableField, not LiveData, so the value is mirrored here.
        // It must run after the assignment above so that it copies the new passcode.
        passcodeValueField.set(passcodeValue.value)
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

    /**
     * Returns null when validation fails. Otherwise it returns whether two-factor was enabled and
     * verified before this submit saved the state.
     */
    fun submit(): Boolean? {
        //the group validation for matching passcodes.
        validatePasscodeMatch()
        val bool: Boolean? = if (validatePasscode()) {
            // Read before saveSecurityState, which sets enabled and verified. Reading it
            // afterwards would report the new state instead of the prior one.
            val twoFactorEnabled = isTwoFactorEnabled()
            if (twoFactorEnabled) {
                trackTwoFactorEvent("Success")
            } else {
                trackEvent("Enabled")
            }
            saveSecurityState()
            twoFactorEnabled
        } else {
            errorVisible.set(ObservableBoolean(true))
            null
        }
        return bool
    }

    /**
     * Marks two factor as enabled and verified and stores the confirmed passcode.
     */
    fun saveSecurityState() {
        security2FAUtil.setEnabled(true)
        security2FAUtil.setVerified(true)
        // A null confirm field still marks two-factor as enabled and verified, but no passcode is
        // stored.
        confirmPasscode.get()?.let { security2FAUtil.setPasscode(it) }
    }

    private fun trackEvent(eventName: String) {
        mixpanelHelper.track(eventName)
    }

    /**
     * Sets up the length validation again.
     */
    fun revalidate() {
        //dynamically set up validator for this group.
        val validator: Validator2? = validator
        validator?.let {
            clearValidatorRules()
            it.addRule(confirmPasscode, R.id.passcodeConfirm, LengthRangeRule(4, 4))
            it.validate()
        }
    }

    fun validatePasscodeMatch() {
        //dynamically set up validator for this group.
        val validator: Validator2? = validator
        validator?.let {
            clearValidatorRules()
            it.addRule(confirmPasscode,
                    R.id.passcodeConfirm, PasswordMatchRule(passcodeValueField, R.id.passcodeConfirm, it, R.string.passcode_do_not_match))
            it.validate()
        }
    }

    /**
     * Tracks a two factor event when two factor is enabled and verified.
     * @param eventName The event we are to record
     */
    fun trackTwoFactorEvent(eventName: String): Unit = if (isTwoFactorEnabled()) {
        mixpanelHelper.trackTwoFactor(eventName)
    } else {
    }

    //messages read by the confirm callback.
    private val messages = LinkedTreeMap<String, List<String>>()

    companion object {
        private val TAG: String = PasscodeConfirmStateViewModel::class.java.simpleName
        // Lets the confirm callback read the private messages map.
        fun getMessages(model: PasscodeConfirmStateViewModel): LinkedTreeMap<String, List<String>> {
            return model.messages
        }
    }
}
