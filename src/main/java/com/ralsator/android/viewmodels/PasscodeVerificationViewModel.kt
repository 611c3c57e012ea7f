/*
 * Checks an entered four-digit passcode against the stored two-factor state and handles the
 * failure and logout paths. Init injects the dependencies and registers a required rule and a
 * four-digit length rule, then attaches a field-error callback after that first validate call.
 * Each verify run adds the two-factor util itself as a rule, validates, and removes it again, so
 * the stored-passcode check applies only to explicit verification. Failures raise the error flag
 * that the view reads through errorVisibleState and are tracked as verify events.
 */
package com.ralsator.android.viewmodels

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.internal.LinkedTreeMap
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.view.ValidatorViewModel
import shared.app.core.managers.UserLogoutManager
import com.ralsator.android.utils.Logger
import com.ralsator.android.utils.MixpanelHelper
import com.ralsator.android.core.utils.legacy.Security2FAUtil
import core.forms.common.android.validator.Validator2
import core.forms.common.android.validator.rules.AlwaysValidRule
import com.ralsator.android.secommon.util.validation.rules.FieldErrorRule
import com.ralsator.android.secommon.util.validation.rules.AndRule
import com.ralsator.android.secommon.util.validation.rules.LengthRangeRule
import com.ralsator.android.secommon.util.validation.rules.RequiredRule
import java.util.HashMap
import javax.inject.Inject

class PasscodeVerificationViewModel: ValidatorViewModel() {
    @Inject lateinit var security2FAUtil: Security2FAUtil
    @Inject lateinit var mixpanelHelper: MixpanelHelper
    @Inject lateinit var mUserLogoutManager: UserLogoutManager

    /**
     * A getter, so each read asks the util for its result LiveData rather than keeping one
     * captured at construction.
     */
    val security2FAResult: LiveData<Security2FAUtil.Result>
        get() = security2FAUtil.result()

    @Bindable
    val passcodeBindable = MutableLiveData<String>()
    val passcodeField = ObservableField<String?>()

    //messages read by the verify callback.
    private val messages = LinkedTreeMap<String, List<String>>()
    //allow view to observe when field error is visible.
    private val errorVisible: ObservableField<ObservableBoolean> = ObservableField()

    private val mutableResetRequested = MutableLiveData<Boolean>()
    val resetRequested: LiveData<Boolean>
        get() = mutableResetRequested

    init {
        ApplicationComponent2.getAppComponent()
                .inject(this)

        //dynamically set up validator for this group.
        val validator: Validator2? = validator
        validator?.let {
            it.addRule(passcodeField, R.id.passcodeVerify, RequiredRule())
            it.addRule(passcodeField, R.id.passcodeVerify,
                    AndRule(R.string.passcode_please_must_four_digits, LengthRangeRule(4, 4), AlwaysValidRule()))
            // The field-error callback is added after this call, so it takes no part in this first
            // validation.
            it.validate(true)
            //add callback for group. Callback gives ability to apply logic on group.
            it.addRule(passcodeField, R.id.passcodeVerify, FieldErrorRule("passcodeVerify", PasscodeVerifyCallback(this)))
        }
    }

    /**
     * Signal reset by sending a value of true.
     */
    fun signalReset() {
        mutableResetRequested.value = true
    }

    fun errorVisibleState(): ObservableField<ObservableBoolean> {
        return errorVisible
    }

    /**
     * Shows erroo messaging for the user failing. Also triggers mp failure.
     */
    fun showFailure() {
        // Calls validatePasscode, so the two-factor rule is checked again here; the error is shown
        // and "Fail" tracked only when the whole rule set fails.
        if (!validatePasscode()) {
            errorVisible.set(ObservableBoolean(true))
            trackEvent("Fail")
        }
    }

    fun logPasscodeEvent() {
        mixpanelHelper.logPasscode()
    }

    override fun setUpViewModelData() {
        passcodeBindable.value = ""
        passcodeField.set(passcodeBindable.value)
    }

    fun validatePasscode(): Boolean {
        //dynamically set up validator for this group.
        val validator: Validator2? = validator
        // With no validator, no two-factor rule is added and the result rests only on the base
        // class rules.
        validator?.let {
            //the 2FA check is added as a rule for this validation only
            it.addRule(passcodeField, R.id.passcodeVerify, security2FAUtil)
        }

        val isValid: Boolean = super.validateRules()

        // Removing the rule after each run keeps repeated calls from stacking copies of the
        // two-factor check on the field.
        this.validator?.removeRule(security2FAUtil)
        return isValid

    }

    fun logout(eventName: String) {
        // Two-factor is disabled before the logout runs, and the event name becomes a single
        // attribute set to true, e.g. logout("Timeout") records {"Timeout": true}.
        security2FAUtil.disable()
        val eventAttributes = HashMap<String, Any>()
        eventAttributes[eventName] = true
        NewRelic.recordCustomEvent("AppMetrics", "Logout", eventAttributes)
        mUserLogoutManager.performLogout(Logger.Analytics.createLogoutData(false))
    }

    fun trackEvent(eventName: String) = mixpanelHelper.trackVerify(eventName)

    companion object {
        fun getMessages(model: PasscodeVerificationViewModel): LinkedTreeMap<String, List<String>> {
            return model.messages
        }
    }
}
