/*
 * A view model for a password sign-in screen: it holds the screen's state in LiveData fields,
 * checks the password field, and starts sign-in and account-refresh work on viewModelScope. The
 * init block injects the dependencies, so every @Inject field must be read only after
 * construction. configureScreen sets the title, subtitle and biometric option from the screen type
 * and the app config. onPasswordChanged turns the submit button on or off from the validator's
 * result. signIn and refreshAccount hand the view model itself to task objects; validateAccount
 * and fetchOAuthResponse run their tasks on Dispatchers.IO.
 */
package com.ralsator.android.viewmodels

import android.text.Editable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.internal.LinkedTreeMap
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.R
import com.ralsator.android.controllers.application.AppInjector
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.AccountDBModel
import com.ralsator.android.models.server.OAuthResponseSM
import com.ralsator.android.models.view.ValidatorViewModel
import com.ralsator.android.facades.AppConfigFacade
import com.ralsator.android.facades.ProfileFacade
import modules.app.core.facades.UserAuthenticationFacade
import com.ralsator.android.utils.MixpanelHelper
import shared.app.core.livedata.SingleLiveEvent
import core.app.base.managers.AuthTokenManager
import shared.core.app.managers.BiometricManager
import core.forms.common.android.validator.rules.AlwaysValidRule
import com.ralsator.android.secommon.util.validation.rules.AndRule
import core.forms.base.common.validation.rules.ValidationRule
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Extends ValidatorViewModel, whose nullable validator holds the password rule, so every use of it
 * here goes through a safe call.
 */
class UserAuthenticationSignInViewModel : ValidatorViewModel() {

    @Inject
    lateinit var biometricManager: BiometricManager
    @Inject
    lateinit var userAuthenticationFacade: UserAuthenticationFacade
    @Inject
    lateinit var mAuthTokenManager: AuthTokenManager
    @Inject
    lateinit var profileFacade: ProfileFacade
    @Inject
    lateinit var mixpanelHelper: MixpanelHelper
    @Inject
    lateinit var appConfigFacade: AppConfigFacade

    private var userName: String? = null
    private var submitted: String? = null

    private val _title = MutableLiveData<String>()
    val title: LiveData<String>
        get() = _title

    private val _subtitle = MutableLiveData<String>()
    val subtitle: LiveData<String>
        get() = _subtitle

    private val _submitEnabled = MutableLiveData(false)
    val submitEnabled: LiveData<Boolean>
        get() = _submitEnabled

    private val _biometricLoginVisible = MutableLiveData(false)
    val biometricLoginVisible: LiveData<Boolean>
        get() = _biometricLoginVisible

    /**
     * Starts true; togglePasswordVisibility flips it between true and false.
     */
    private val _passwordVisible = MutableLiveData(true) // Show by default
    val passwordVisible: LiveData<Boolean>
        get() = _passwordVisible

    private val _progressVisible = MutableLiveData(false)
    val progressVisible: LiveData<Boolean>
        get() = _progressVisible

    private val _verified = MutableLiveData(false)
    val verified: LiveData<Boolean>
        get() = _verified

    private val _accountsLoaded = MutableLiveData(false)
    val accountsLoaded: LiveData<Boolean>
        get() = _accountsLoaded

    private val _signInResponse = SingleLiveEvent<OAuthResponseSM>()
    val signInResponse: LiveData<OAuthResponseSM>
        get() = _signInResponse

    private val _account = MutableLiveData<AccountDBModel>()
    val accountData: LiveData<AccountDBModel>
        get() = _account

    /**
     * Joins its inner rules under the incorrect-password string id, and the only inner rule given
     * here is AlwaysValidRule.
     */
    private val passwordRule: ValidationRule<*> = AndRule<Any>(
            R.string.user_authentication_entered_password_is_incorrect,
            AlwaysValidRule<Any>()
    )

    val password = ObservableField<String>()

    private var fieldErrors = LinkedTreeMap<String, List<String>>()

    init {
        // Must run before anything reads a lateinit field, or that read throws
        // UninitializedPropertyAccessException.
        ApplicationComponent2.getComponent().inject(this)
        NewRelic.setInteractionName("UserAuthenticationSignInViewModel")
    }

    fun getUserName(): String? = userName

    fun setUserName(value: String) {
        userName = value
    }

    fun setSubmitted(value: String) {
        submitted = value
    }

    private fun clearValidationResult() {
        validator?.result?.isValid?.set(false)
    }

    fun configureScreen(screenType: String) {
        val resources = AppInjector.getAppContext().resources
        // The config can be null, and then the biometric option keeps its current value.
        val appConfig = appConfigFacade.getAppConfig().get()

        appConfig?.accountRefreshBiometricEnabled?.let {
            // The option is only ever turned on here. If either check fails, it stays false from
            // its initial value.
            if (it.get() && biometricManager.isBiometricAvailable()) {
                setBiometricLoginVisible(true)
            }
        }

        // Any other screenType sets neither title nor subtitle, so their observers get no value.
        when (screenType) {
            "user_authentication_sign_in_screen" -> {
                setTitle(resources.getString(R.string.user_authentication_welcome_back))
                setSubtitle(resources.getString(R.string.user_authentication_sign_in_subtitle))
            }

            "user_authentication_new_device_sign_in_screen" -> {
                setTitle(resources.getString(R.string.user_authentication_new_device_welcome_back))
                setSubtitle(resources.getString(R.string.user_authentication_new_device_sign_in_subtitle))
            }
        }

    }

    fun refreshAccount() {
        // The launch block's type is suspend CoroutineScope.() -> Unit, so the task object must be
        // such a function; it is cancelled with viewModelScope.
        viewModelScope.launch(
            block = RefreshAccountTask(this@UserAuthenticationSignInViewModel)
        )
    }

    fun setupPasswordValidation() {
        // The rule is tied to the field with view id etPasswordEntry. Stored errors are cleared
        // only after validateRules, and the results are recomputed last.
        validator?.addRule(password, R.id.etPasswordEntry, passwordRule)
        validateRules()
        fieldErrors.clear()
        validator?.recomputeResults()
    }

    fun setVerified(verified: Boolean) {
        _verified.value = verified
    }

    fun setAccountsLoaded(loaded: Boolean) {
        _accountsLoaded.value = loaded
    }

    /**
     * LiveData.setValue must be called on the main thread, and the same holds for the other
     * setters that assign value.
     */
    internal fun setProgressVisible(visible: Boolean) {
        _progressVisible.value = visible
    }

    private fun setSubtitle(subtitle: String) {
        _subtitle.value = subtitle
    }

    private fun setTitle(title: String) {
        _title.value = title
    }

    internal fun setSubmitEnabled(enabled: Boolean) {
        _submitEnabled.value = enabled
    }

    private fun setBiometricLoginVisible(visible: Boolean) {
        _biometricLoginVisible.value = visible
    }

    private fun setPasswordVisible(visible: Boolean) {
        _passwordVisible.value = visible
    }

    internal fun setSignInResponse(response: OAuthResponseSM) {
        _signInResponse.value = response
    }

    internal fun setAccount(accountDBM: AccountDBModel) {
        // postValue can be called from any thread. If several posts come before the main thread
        // runs, only the last value is delivered.
        _account.postValue(accountDBM)
    }

    fun signIn() {
        // Submit is turned off before the launch, so a second tap cannot start another sign-in
        // while one is running.
        setSubmitEnabled(false)
        setProgressVisible(true)
        mixpanelHelper.trackSignIn()
        viewModelScope.launch(
            block = SignInTask(this@UserAuthenticationSignInViewModel)
        )
    }

    internal suspend fun validateAccount() {
        // The task runs in the context returned by Dispatchers.IO. The caller suspends until it finishes
        // and then resumes in its own context.
        return withContext(Dispatchers.IO) {
            return@withContext ValidateAccountTask(this@UserAuthenticationSignInViewModel).run()
        }
    }

    internal suspend fun fetchOAuthResponse(): OAuthResponseSM {
        // Any exception from the task is thrown back to the caller after it resumes in its own
        // context.
        return withContext(Dispatchers.IO) {
            return@withContext FetchOAuthTask(this@UserAuthenticationSignInViewModel).run()
        }
    }

    fun togglePasswordVisibility() {
        // If the value were null, nothing would change; it starts as true.
        _passwordVisible.value?.let {
            if(it) {
                setPasswordVisible(false)
            } else {
                setPasswordVisible(true)
            }
        }
    }

    fun onPasswordChanged(editableText: Editable) {
        // The editableText argument is not read; the text comes from the bound password field. For
        // example, "" turns submit off and marks the result invalid, while "abc" leaves the
        // decision to the validator.
        password.get().let {
            if(it == null || it.isEmpty()) {
                setSubmitEnabled(false)
                clearValidationResult()
            } else {
                // If there is no validator, the submit state stays as it was.
                validator?.let { currentValidator ->
                    if(currentValidator.validate(true).isValid.get()) {
                        setSubmitEnabled(true)
                    } else {
                        setSubmitEnabled(false)
                    }
                }
            }
        }
    }

    fun onVerified() {
        // The event is tracked first, and then verified is set, which notifies the observers.
        mixpanelHelper.trackVerified()
        setVerified(true)
    }

    internal fun recordSignInError(statusCode: Int?, errorMessage: String?) {
        // Sends the password's length, not its text, along with the status code and message, which
        // may be null.
        NewRelic.recordCustomEvent("AppMetrics", "SignInWithPasswordResponseError", mapOf(
                "StatusCode" to statusCode,
                "PasswordLength" to password.get()?.length,
                "ErrorDescription" to errorMessage
        ))
    }

    /** The biometric check box: whether this sign-in saves the credentials for a biometric one. */
    private val _userBiometricEnabled = MutableLiveData(false)
    val userBiometricEnabled: LiveData<Boolean>
        get() = _userBiometricEnabled

    /** A refusal's text, shown on the password field. */
    val message = SingleLiveEvent<String>()

    /** A sign-in that could not be sent or answered. */
    val error = SingleLiveEvent<Boolean>()

    /** The "trouble signing in" link: the screen opens the forgot-password screen. */
    val troubleClicked = SingleLiveEvent<Boolean>()

    fun onBiometricOptionClicked() {
        // A null value counts as false, so the first tap gives true and each later tap flips it.
        _userBiometricEnabled.value = _userBiometricEnabled.value != true
    }

    fun onTroubleClicked() {
        // Sets true on every tap, so each tap is a new event for the screen.
        troubleClicked.value = true
    }

}
