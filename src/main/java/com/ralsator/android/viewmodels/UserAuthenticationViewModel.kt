package com.ralsator.android.viewmodels

import android.telephony.PhoneNumberUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.internal.LinkedTreeMap
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.server.EmailNewAccountResponseSM
import com.ralsator.android.models.server.MobileNumberOrEmailLoginResponseSM
import com.ralsator.android.models.view.ValidatorViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.app.core.livedata.SingleLiveEvent
import com.ralsator.android.facades.AppConfigFacade
import modules.app.core.facades.UserAuthenticationFacade
import com.ralsator.android.utils.MixpanelHelper
import shared.core.app.managers.BiometricManager
import app.core.common.manager.FacebookLoginManager
import modules.common.android.base.validation.rules.CallbackRule
import modules.common.android.base.validation.rules.Callbacks
import com.ralsator.android.secommon.util.validation.rules.AndRule
import com.ralsator.android.secommon.util.validation.rules.EmailAddressRule
import com.ralsator.android.secommon.util.validation.rules.RegExRule
import core.forms.base.common.validation.rules.ValidationRule

class UserAuthenticationViewModel : ValidatorViewModel() {
    @Inject
    lateinit var biometricPromptManager: BiometricManager
    @Inject
    lateinit var userAuthenticationFacade: UserAuthenticationFacade
    @Inject
    lateinit var loginHelper: FacebookLoginManager

    @Inject
    lateinit var appConfigFacade: AppConfigFacade
    @Inject
    lateinit var mixpanelHelper: MixpanelHelper
    private var isPhoneValid = false
    private var isEmailValid = false
    private val inputValue = MutableLiveData<String?>()
    private val loading = MutableLiveData(false)

    /**
     * Loading state.
     *
     * Flag indicating if the ViewModel is loading.
     */
    val loadingState: LiveData<Boolean> = loading

    /**
     * Observable string input for the phone or email field.
     */
    val phoneOrEmailInput = ObservableField<String?>()
    private val loginResponseSource = SingleLiveEvent<MobileNumberOrEmailLoginResponseSM?>()
    val loginResponse: LiveData<MobileNumberOrEmailLoginResponseSM?> = loginResponseSource
    private val accountCheckSource = SingleLiveEvent<MobileNumberOrEmailLoginResponseSM?>()
    val accountCheck: LiveData<MobileNumberOrEmailLoginResponseSM?> = accountCheckSource
    private val newAccountSource = SingleLiveEvent<EmailNewAccountResponseSM?>()
    val newAccount: LiveData<EmailNewAccountResponseSM?> = newAccountSource
    private val promptEvent = MutableLiveData<Boolean?>()
    private val inputEnabled = MutableLiveData(true)
    private val biometricEnabled = MutableLiveData(false)
    /**
     * Both rules use the same error message, so a failed phone or email check shows the same text.
     */
    private val emailRule: ValidationRule<out Any?> = AndRule(
            R.string.enter_a_valid_mobile_phone_number_or_email, EmailAddressRule()
    )
    private val phoneRule: ValidationRule<out Any?> = AndRule(
            R.string.enter_a_valid_mobile_phone_number_or_email, RegExRule(
            "([(]?[2-9]{1}[0-9]{2}[)]?)[-|\\s]?([0-9]{3})([-]?)([0-9]{4})", R.string.enter_a_valid_mobile_phone_number_or_email
    )
    )
    private var fieldErrors = LinkedTreeMap<String, List<String>>()
    private val progressVisible = MutableLiveData(false)

    init {
        ApplicationComponent2.getAppComponent().inject(this)
        // Register the phone and email callbacks, then start from an unvalidated state
        validator?.let {
            // Both callback rules stay registered for the life of the validator. The first
            // validate pass is run, then valid is forced to false so the form starts invalid
            // whatever that pass computed.
            it.addRule(phoneOrEmailInput, R.id.mobilePhoneOrEmail, CallbackRule("mobile_number", MobileNumberRuleCallback()))
            it.addRule(phoneOrEmailInput, R.id.mobilePhoneOrEmail, CallbackRule("email", EmailRuleCallback()))
            it.validate(true)
            it.getResult().isValid.set(false)
        }
    }

    private fun validateEmailRules(): Boolean {
        // The email rule is added for one pass and removed again, so it never stays on the
        // validator during later phone checks. The result is kept in isEmailValid for submitLogin.
        validator?.addRule(phoneOrEmailInput, R.id.mobilePhoneOrEmail, emailRule)
        isEmailValid = validateRules()
        validator?.removeRule(emailRule)
        return isEmailValid
    }

    private fun validatePhoneRules(): Boolean {
        // The phone rule is added only for one pass and then removed. The result is kept in
        // isPhoneValid.
        validator?.addRule(phoneOrEmailInput, R.id.mobilePhoneOrEmail, phoneRule)
        isPhoneValid = validateRules()
        validator?.removeRule(phoneRule)
        return isPhoneValid
    }

    private fun startEmailLogin() {
        viewModelScope.launch {
            // Network request
            val email = phoneOrEmailInput.get()
            val loginResponse = withContext(Dispatchers.IO) {
                userAuthenticationFacade.postEmailLogin(email)
            }
            setLoginResponse(loginResponse)
        }
    }

    private fun startPhoneLogin() {
        viewModelScope.launch {
            // Network request
            val phone = phoneOrEmailInput.get()
            val loginResponse = withContext(Dispatchers.IO) {
                userAuthenticationFacade.postMobileNumberLogin(phone)
            }
            setLoginResponse(loginResponse)
        }
    }

    /**
     * Gets the input type value.
     *
     * @return the input type live data.
     */
    fun getInputValue(): LiveData<String?> {
        return inputValue
    }

    fun getPromptEvent(): LiveData<Boolean?> {
        return promptEvent
    }

    fun getProgressVisible(): LiveData<Boolean> {
        return progressVisible
    }

    /**
     * Gets biometric buttons enabled state.
     *
     * @return flag indicating if biometric buttons are enabled.
     */
    fun getBiometricEnabled(): LiveData<Boolean> {
        return biometricEnabled
    }

    fun submitLogin() {
        // Set the button as loading
        setLoading(true)
        // Prevent user input
        setInputEnabled(false)

        // Validate user input
        phoneOrEmailInput.get()?.let { temp ->
            phoneOrEmailInput.set(temp.trim())
        }
        // Trimming runs first so surrounding spaces don't fail the rules. The trimmed value is
        // written back into the field.
        validateInput()
        // Phone is checked first, so input that fits both rules is treated as a phone number.
        if (isPhoneValid) {
            var phoneNumStr = phoneOrEmailInput.get()
            // The formatted number must be set before startPhoneLogin, which reads the field when
            // its coroutine starts.
            phoneNumStr = PhoneNumberUtils.formatNumber(phoneNumStr, "US")
            phoneOrEmailInput.set(phoneNumStr)

            // Store the input type for future validation.
            setInputValue("user_authentication_phone")
            startPhoneLogin()
            // Record attempt for user phone number registration
            recordSignInEvent("user_authentication_phone")
        } else if (isEmailValid) {
            // Store the input type for future validation.
            setInputValue("user_authentication_email")
            startEmailLogin()
            // Record attempt for user email registration
            recordSignInEvent("user_authentication_email")
        } else {
            // Allow for usage of EditText and Buttons again
            setLoading(false)
            setInputEnabled(true)
        }
    }

    /**
     * Validates the input as a phone number, then as an email when it is not a phone number.
     */
    fun validateInput() {
        // valid ends up true if either check passes. The email result replaces the phone result
        // only when the phone check fails.
        validator?.getResult()?.isValid?.set(validatePhoneRules())
        if (!isPhoneValid) {
            validator?.getResult()?.isValid?.set(validateEmailRules())
        }
    }

    /**
     * Gets input enabled state.
     *
     * @return flag indicating if EditText and views are enabled.
     */
    fun getInputEnabled(): LiveData<Boolean> {
        return inputEnabled
    }

    override fun setUpViewModelData() {
        // Check if account refresh is enabled
        val appConfig = appConfigFacade.getAppConfig().get()
        // Show progress when biometric account refresh is enabled and available
        if (appConfig?.accountRefreshBiometricEnabled?.get() == true) {
            if (biometricPromptManager.hasEnrolledBiometrics()) {
                setProgressVisible(true)
            }
        }
    }

    private fun setLoading(value: Boolean) {
        loading.value = value
    }

    private fun setInputEnabled(value: Boolean) {
        inputEnabled.value = value
    }

    private fun setBiometricEnabled(value: Boolean) {
        biometricEnabled.value = value
    }

    /**
     * Records metrics for user registration attempt based on phone or email.
     *
     * @param inputValue the phone or email input type.
     */
    private fun recordSignInEvent(inputValue: String) {
        val metricsAttribute = HashMap<String, Any>()
        // The attribute holds the same type string stored in inputValue.
        metricsAttribute["SignInRequestType"] = inputValue
        NewRelic.recordCustomEvent("AppMetrics", "SignInOrRegister", metricsAttribute)
    }

    private fun setLoginResponse(value: MobileNumberOrEmailLoginResponseSM?) {
        setLoading(false)
        setInputEnabled(true)
        loginResponseSource.value = value
    }

    fun trackAndEnableBiometric() {
        mixpanelHelper.trackBiometricLogin()
        setBiometricEnabled(true)
    }

    /**
     * Sets the input type value.
     */
    fun setInputValue(value: String) {
        inputValue.value = value
    }

    /**
     * Sets the new email account response.
     *
     * @param value the new account response.
     */
    private fun setNewAccount(value: EmailNewAccountResponseSM?) {
        newAccountSource.value = value
    }

    /**
     * Sets the account check response.
     *
     * @param value the account check response.
     */
    private fun setAccountCheck(value: MobileNumberOrEmailLoginResponseSM? = null) {
        accountCheckSource.value = value
    }

    /**
     * Sets progressVisible value.
     *
     * @param value true to show progress.
     */
    private fun setProgressVisible(value: Boolean) {
        progressVisible.value = value
    }

    fun showBiometricPrompt() {
        promptEvent.value = true
    }

    private fun checkAccountForInput(inputValue: String?) {
        viewModelScope.launch {
            // Network request
            val accountCheckResponse = withContext(Dispatchers.IO) {
                userAuthenticationFacade.validateUserLogin(inputValue)
            }
            // Publish the account check result
            setAccountCheck(accountCheckResponse)
        }
    }

    private fun createNewAccount(email: String?) {
        viewModelScope.launch {
            // Network request
            val newAccountResponse = withContext(Dispatchers.IO) {
                userAuthenticationFacade.postEmailNewAccount(email)
            }
            setNewAccount(newAccountResponse)
        }
    }

    // Callback for mobile number rule
    internal inner class MobileNumberRuleCallback : Callbacks<String?>() {
        override fun onValidated(callbackRule: Any?, viewId: Int?, value: String?) {
            // Writes the validated value back into the field under validation.
            phoneOrEmailInput.set(value)
        }

        override fun afterValidated(callbackRule: Any?, viewId: Int?, value: String?) {
        }
    }

    // Callback for email rule
    internal inner class EmailRuleCallback : Callbacks<String?>() {
        override fun onValidated(callbackRule: Any?, viewId: Int?, value: String?) {
            phoneOrEmailInput.set(value)
        }

        override fun afterValidated(callbackRule: Any?, viewId: Int?, value: String?) {
        }
    }
}
