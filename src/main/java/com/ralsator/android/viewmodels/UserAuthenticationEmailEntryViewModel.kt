/*
 * Backs an email entry screen that shows sign-in or new-account texts, depending on setScreenType.
 * Once setUpViewModelData runs, the email field carries a composite format rule and a callback
 * rule. Each text change re-validates the field and sets loading to true only when the field is
 * valid. startEmailCheck turns submitting on and launches EmailSubmitAction in viewModelScope,
 * while requestEmailInfo runs EmailLookupCall on the IO dispatcher. The companion exposes the
 * response event and the private submitting setter to those helpers.
 */
package com.ralsator.android.viewmodels

import android.content.res.Resources
import android.text.Editable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.internal.LinkedTreeMap
import com.ralsator.android.R
import com.ralsator.android.controllers.application.AppInjector
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.server.EmailNewAccountResponseSM
import com.ralsator.android.models.view.ValidatorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import modules.common.android.base.validation.rules.CallbackRule
import com.ralsator.android.secommon.util.validation.rules.AndRule
import com.ralsator.android.secommon.util.validation.rules.EmailAddressRule
import modules.app.core.facades.UserAuthenticationFacade
import com.ralsator.android.utils.Logger
import shared.app.core.livedata.SingleLiveEvent
import javax.inject.Inject

class UserAuthenticationEmailEntryViewModel : ValidatorViewModel() {

    @Inject
    lateinit var userAuthenticationFacade: UserAuthenticationFacade

    private var screenType: String? = null
    private val _headerText = MutableLiveData<String>()
    private val helperLiveText = MutableLiveData<String>()
    private val _labelText = MutableLiveData<String>()
    private val loadingFlag = MutableLiveData(false)

    /**
     * Writers reach this through getRequestChannel; views only see the read-only emailResponse.
     */
    private val emailRequests = SingleLiveEvent<EmailNewAccountResponseSM>()

    private val _emailResponse: LiveData<EmailNewAccountResponseSM> = emailRequests

    private val _submitting = MutableLiveData(false)
    private val submittingLive: LiveData<Boolean> = _submitting

    private val _email = ObservableField<String>()

    /**
     * Replaced whole by setFormData rather than merged.
     */
    private var _formData = LinkedTreeMap<String, List<String>>()

    val loading: LiveData<Boolean>
        get() = loadingFlag

    val email: ObservableField<String>
        get() = _email

    val emailResponse: LiveData<EmailNewAccountResponseSM>
        get() = _emailResponse

    val helperText: LiveData<String>
        get() = helperLiveText

    val headerText: LiveData<String>
        get() = _headerText

    val labelText: LiveData<String>
        get() = _labelText

    init {
        ApplicationComponent2.component().inject(this)

        Logger.analytics.trackScreen(
            UserAuthenticationEmailEntryViewModel::class.java
                .simpleName
        )
    }

    fun validate() {
        validateRules()
    }

    /**
     * The base setup runs first, then the email rules are added on top of it.
     */
    override fun setUpViewModelData() {
        super.setUpViewModelData()
        setupEmailValidation()
    }


    private fun setupEmailValidation() {
        validator?.apply {
            registerCompositeRule(_email,
                R.id.etEmailEntry,
                AndRule(R.string.user_authentication_email_inline_error, EmailAddressRule()))


            // The same field and view id carry two rules: the format rule registered above and
            // this callback rule.
            registerCallbackRule(_email,
                R.id.etEmailEntry,
                CallbackRule("email", EmailValidator(this@UserAuthenticationEmailEntryViewModel)))
        }

    }

    private fun setHelperLiveText(liveText: String) {
        helperLiveText.value = liveText
    }

    private fun setHeaderText(headerText: String) {
        _headerText.value = headerText
    }

    private fun setLabelText(labelText: String) {
        _labelText.value = labelText
    }

    private fun setSubmitting(flag: Boolean) {
        _submitting.value = flag
    }

    fun setFormData(contents: LinkedTreeMap<String, List<String>>) {
        _formData = contents
    }

    fun setLoading(flag: Boolean) {
        loadingFlag.value = flag
    }

    fun setScreenType(screenType: String) {
        val context = AppInjector.getAppContext()
        val resources: Resources = context.resources
        // An unrecognised screen type changes nothing, and screenType keeps its previous value.
        when (screenType) {
            "user_authentication_email_sign_in_screen" -> {
                this.screenType = screenType
                setHeaderText(resources.getString(R.string.user_authentication_welcome_back))
                setHelperLiveText(resources.getString(R.string.user_authentication_email_sign_in_helper_text))
                setLabelText(resources.getString(R.string.user_authentication_sign_in_title))
            }
            "user_authentication_email_entry_screen" -> {
                this.screenType = screenType
                setHeaderText(resources.getString(R.string.user_authentication_email_entry_header))
                setHelperLiveText(resources.getString(R.string.user_authentication_email_entry_helper_text))
                setLabelText(resources.getString(R.string.user_authentication_email_address_title))
            }
        }
    }

    suspend fun requestEmailInfo(email: String): EmailNewAccountResponseSM {
        // The lookup runs on the IO dispatcher, and the caller suspends until it returns the
        // response.
        return withContext(Dispatchers.IO) { EmailLookupCall(this@UserAuthenticationEmailEntryViewModel, email).invoke() }
    }

    fun startEmailCheck() {
        // Loading is cleared and submitting set before the submit action starts, so the view
        // reflects the submit state as soon as it begins.
        setLoading(false)
        setSubmitting(true)
        viewModelScope.launch(block = EmailSubmitAction(this@UserAuthenticationEmailEntryViewModel))
    }


    fun onEmailTextChanged(editableText: Editable) {
        validator?.apply {
            // Here loading tracks whether the current text passes validation, so a half-typed
            // address sets it to false.
            if (validate(true).isValid.get()) setLoading(true)
            else setLoading(false)

        }
    }

    companion object {
        fun getRequestChannel(model: UserAuthenticationEmailEntryViewModel): SingleLiveEvent<EmailNewAccountResponseSM> {
            return model.emailRequests
        }

        /**
         * Lets code outside the class set the private submitting flag.
         */
        fun updateSubmitting(model: UserAuthenticationEmailEntryViewModel, value: Boolean) {
            model.setSubmitting(value)
        }
    }

    val submitting: LiveData<Boolean>
        get() = submittingLive

    val formData: LinkedTreeMap<String, List<String>>
        get() = _formData
}
