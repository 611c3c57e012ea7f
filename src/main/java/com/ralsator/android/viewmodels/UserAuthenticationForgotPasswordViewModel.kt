/*
 * Drives a forgot-password screen. The email lives in an injected ResetPasswordDM and is checked
 * by two validation rules. onSignInTapped shows a dialog and disables the view, then launchRequest
 * sends the reset request on an IO thread. When the response arrives, launchRequest restores the
 * view, caches the response, records an analytics event and emits the outcome through
 * resultEvents. Screen state lives in private MutableLiveData exposed as read-only LiveData, so
 * only this class changes it.
 */
package com.ralsator.android.viewmodels

import android.content.Intent
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.internal.LinkedTreeMap
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.R
import com.ralsator.android.controllers.application.AppInjector
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.domain.ResetPasswordDM
import com.ralsator.android.models.server.ResetPasswordRequestSM
import com.ralsator.android.models.view.ValidatorViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ralsator.android.utils.MixpanelHelper
import com.ralsator.android.managers.AlertDialogManager
import shared.app.core.livedata.SingleLiveEvent
import app.remote.AccountRestClient
import core.data.remote.api.model.base.ApiError
import app.common.core.base.prefs.Prefs
import modules.common.android.base.validation.rules.CallbackRule
import com.ralsator.android.secommon.util.validation.rules.EmailAddressRule

class UserAuthenticationForgotPasswordViewModel : ValidatorViewModel() {

    lateinit var appConfig: AlertDialogManager

    @Inject
    lateinit var mixpanelHelper: MixpanelHelper

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var accountRestClient: AccountRestClient

    @Inject
    lateinit var resetPasswordDM: ResetPasswordDM

    /**
     * Each flag pairs a private MutableLiveData with a read-only getter. The initial values give a
     * hidden progress indicator, a disabled button, a hidden dialog and a visible panel.
     */
    private val _progressVisible = MutableLiveData<Boolean>(false)
    val progressVisible: LiveData<Boolean>
        get() = _progressVisible

    private val _buttonEnabled = MutableLiveData<Boolean>(false)
    val buttonEnabled: LiveData<Boolean>
        get() = _buttonEnabled

    private val _dialogVisible = MutableLiveData<Boolean>(false)
    val dialogVisible: LiveData<Boolean>
        get() = _dialogVisible

    private val _panelVisible = MutableLiveData<Boolean>(true)
    val panelVisible: LiveData<Boolean>
        get() = _panelVisible

    /**
     * Once init runs, this holds the same injected ResetPasswordDM instance, so the form and the
     * request read one email field.
     */
    val resetPasswordState = ObservableField<ResetPasswordDM>()

    /** False while the reset request runs; the screen ignores back and the form its input. */
    private val _viewEnabled = MutableLiveData<Boolean>(true)
    val viewEnabled: LiveData<Boolean>
        get() = _viewEnabled

    private var fieldErrors = LinkedTreeMap<String, List<String>>()
    private fun setDialogVisible(isVisible: Boolean) {
        _dialogVisible.value = isVisible
    }

    private fun setPanelVisible(isVisible: Boolean) {
        _panelVisible.value = isVisible
    }

    /**
     * sets the button enabled or not
     */
    fun setButtonEnabled(enabled: Boolean ) {
        // In this class only enableButton calls this, but it is public, so callers can also pass
        // false.
        _buttonEnabled.value = enabled
    }

    fun setProgressVisible(visible: Boolean) {
        _progressVisible.value = visible
    }

    private val resultSignal = SingleLiveEvent<Boolean?>()
    private fun setResultSignal(isSuccess: Boolean) {
        resultSignal.value = isSuccess
    }
    val resultEvents: LiveData<Boolean?>
        get() = resultSignal

    /**
     * adds the email validators
     */
    private fun addEmailValidators() {
        // Both rules attach to the same email field and view id. If the validator or the email
        // field is null, no rule is added and nothing reports it.
        validator?.also { validator ->
            resetPasswordState.get()?.email?.let { emailAddressData ->
                validator.addRule(
                    emailAddressData,
                    R.id.etEmailAddress,
                    EmailAddressRule()
                )

                validator.addRule(
                    emailAddressData,
                    R.id.etEmailAddress,
                    CallbackRule(
                        "email",
                        EmailValidationCallback(validator, this)
                    )
                )
            }
        }
    }

    /**
     * calls validator setup and adds the email validators
     */
    override fun setUpViewModelData() {
        // Kept before addEmailValidators, which reads validator and adds nothing while it is null.
        super.setUpViewModelData()
        addEmailValidators()
    }

    init {
        // Injection must come first, because the next lines read the lateinit resetPasswordDM.
        // This block runs after the property initializers above it, so resetPasswordState already
        // exists here.
        ApplicationComponent2.getComponent().inject(this)
        NewRelic.setInteractionName(
            UserAuthenticationForgotPasswordViewModel::class.java.simpleName
        )
        resetPasswordDM.email.set("")
        resetPasswordDM.resetPassWordSent.set(false)
        resetPasswordState.set(resetPasswordDM)
    }

    /**
     * launches a request and handles the response
     */
    private fun launchRequest() {
        // Runs on viewModelScope's main dispatcher, so the LiveData writes below happen on the
        // main thread and only the network call moves to IO. If the ViewModel is cleared first,
        // the coroutine is cancelled and these steps never run.
        viewModelScope.launch {
            val response = requestResetPassword(
                ResetPasswordRequestSM(resetPasswordDM.email.get())
            )
            setDialogVisible(false)
            _viewEnabled.value = true
            // Every response is stored under the key true, so the map holds at most one entry: the
            // latest response.
            responseCache[true] = response
            // Sends only FieldError = false; StatusCode and ErrorDescription stay at their null
            // defaults.
            recordResponse(false)
            setResultSignal(response.isSuccessful)
        }
    }

    /**
     * makes the reset password request
     */
    private suspend fun requestResetPassword(model : ResetPasswordRequestSM): ApiError {
        // withContext suspends the caller until the client returns, then resumes launchRequest on
        // its own dispatcher.
        return withContext(Dispatchers.IO){
            accountRestClient.resetPassword(model)
        }
    }

    fun enableButton() {
        setButtonEnabled( true)
    }

    /**
     * fired when sign in button is tapped.
     */
    fun onSignInTapped() {
        // The dialog shows and input is disabled before the request starts. launchRequest hides
        // the dialog and re-enables the view when the response arrives, but this class never shows
        // the panel again.
        setProgressVisible(false)
        setPanelVisible(false)
        setDialogVisible(true)
        _viewEnabled.value = false
        mixpanelHelper.trackEvent("Sign In")
        launchRequest()
    }

    /**
     * The contact-us link: a mail to the address the sign-up form's contact-us writes to.
     */
    fun onContactUsClicked() {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:privacy@mail.example")
        // Needed because the activity is started from the application context rather than from an
        // Activity.
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppInjector.getAppContext().startActivity(emailIntent)
    }

    val responseCache =
        HashMap<Boolean, ApiError>()


    /**
     * record response code and error description and
     * any field errors found
     */
    private fun recordResponse(fieldErrorCache : Boolean?, statusCode : Int? = null, errorDescription : String? = null){
        val responseData = mapOf(
            "FieldError" to fieldErrorCache,
            "StatusCode" to statusCode,
            "ErrorDescription" to errorDescription
        )
        NewRelic.recordCustomEvent(
            "AppMetrics",
            "ResetPasswordResponse", responseData
        )
    }

}
