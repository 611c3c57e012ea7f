/*
 * Backs a phone-number entry step: the number sits in an observable field, is checked by a format
 * rule plus a rule fed by server field errors, and on Next is either looked up as a new account or
 * handed to the account-combining manager. The path depends on the account type from
 * setEmailAndAccountType, which stays NONE until then and so routes to submitPhoneNumber. Lookup
 * results arrive as one-shot events mapped into AccountLookupResult, while loading and input
 * validity are LiveData the view can use to block input during a request.
 */
package com.ralsator.android.viewmodels

import android.text.Editable
import android.widget.EditText
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.gson.internal.LinkedTreeMap
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.server.MobileNumberOrEmailLoginResponseSM
import com.ralsator.android.models.view.ValidatorViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ralsator.android.utils.Logger
import modules.app.core.facades.UserAuthenticationFacade
import shared.app.core.livedata.SingleLiveEvent
import lib.shared.app.managers.CombineAccountsManager
import app.core.main.enums.AccountType
import app.model.InputType
import modules.common.android.base.validation.rules.CallbackRule
import com.ralsator.android.secommon.util.validation.rules.AndRule
import com.ralsator.android.secommon.util.validation.rules.RegExRule

class UserAuthenticationPhoneNumberEntryViewModel : ValidatorViewModel() {

    @Inject
    lateinit var userAuthenticationFacade: UserAuthenticationFacade
    @Inject
    lateinit var combineAccountsManager: CombineAccountsManager
    private val loading = MutableLiveData(false)
    private val inputValid = MutableLiveData(true)
    private val continueEnabled = MutableLiveData(true)
    val loginResponse = SingleLiveEvent<MobileNumberOrEmailLoginResponseSM>()
    private val accountLookupEvent = SingleLiveEvent<MobileNumberOrEmailLoginResponseSM>()
    /**
     * Each lookup event is converted through AccountLookupResult.of as it passes to observers.
     */
    val accountLookupResponse: LiveData<AccountLookupResult> = accountLookupEvent.map { AccountLookupResult.of(it) }
    /**
     * Returns the same object as continueEnabled, so a write through either name is seen by both.
     */
    val authenticateButtonVisible: MutableLiveData<Boolean> get() = continueEnabled
    /** In a sign-in (not a new account) the number entered is the member's own. */
    val isPhoneNumberTheUser: LiveData<Boolean> get() = MutableLiveData(accountType != AccountType.NEW_ACCOUNT)
    /**
     * Its current value is the callback submitPhoneNumber passes to combineAccounts; while it is
     * null, submitting does nothing.
     */
    val phoneNumberResult = SingleLiveEvent<CombineAccountsManager.AccountCallback?>()
    private var accountType = AccountType.NONE
    private val phoneNumber = ObservableField<String>()


    /**
     * Unset until setEmailAndAccountType runs; getEmail before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var email: String
    private var fieldErrors: LinkedTreeMap<String, List<String>>  =  LinkedTreeMap<String, List<String>>()

    init {
        ApplicationComponent2.getApplicationComponent().inject(this)
        Logger.setInteractionName("UserAuthenticationPhoneNumberEntryViewModel")
    }

    /**
     * Input is marked invalid and loading is shown for the length of the request; viewModelScope
     * runs on the main dispatcher, so the setters after lookupAccount returns from IO run on the
     * main thread.
     */
    private fun createNewAccount() {
        setInputValid(false)
        setLoading(true)
        viewModelScope.launch {
            val response = lookupAccount(
                InputType.PHONE_NUMBER.format("${phoneNumber.get()}"),
                "account_refresh"
            )
            setLoading(false)
            setInputValid(true)
            setAccountLookupResponse(response)
        }
    }

    private fun setUpPhoneValidator() {
        // Just a check if we have a validator
        // Get the data binding validator
        getValidator()?.let {
            // The area code must start with 2-9 and may be parenthesised; the separator after it
            // may be a hyphen, a space or a literal "|", since | inside brackets is just a
            // character, and the last four digits may follow a hyphen, so "(212) 555-1234" and
            // "2125551234" both fit the pattern.
            val phoneRegexRule =
                RegExRule(
                    "([(]?[2-9]{1}[0-9]{2}[)]?)[-|\\s]?([0-9]{3})([-]?)([0-9]{4})",
                    R.string.user_authentication_phone_number_inline_error
                )

            val phoneRule =
                AndRule(
                    R.string.user_authentication_phone_number_inline_error,
                    phoneRegexRule
                )
            it.addRule(phoneNumber, R.id.etPhoneNumberEntry, phoneRule)
            // The callback rule reads fieldErrors at validation time under the "mobile_number"
            // key, so server errors surface on the same input as format errors.
            it.addRule(
                phoneNumber,
                R.id.etPhoneNumberEntry,
                CallbackRule("mobile_number") { fieldErrors }
            )
        }
    }

    /**
     * The errors are seen by the callback rule only during this one validate pass; clear then
     * empties the map, which is the caller's own object because it was assigned by reference.
     */
    fun applyFieldErrors(errors: LinkedTreeMap<String, List<String>>) {
        fieldErrors = errors
        getValidator()?.validate()
        fieldErrors.clear()
    }

    private fun submitPhoneNumber() {
        // Normalize the number
        val normalizedPhoneNumber =
            InputType.PHONE_NUMBER.format("${phoneNumber.get()}")

        // combineAccounts receives the normalized number, no email and the stored callback.
        phoneNumberResult.value?.let {
            combineAccountsManager.combineAccounts(
                "account_refresh",
                "profile",
                CombineAccountsManager.CombineRequest.RequestType.ACCOUNT_REFRESH,
                normalizedPhoneNumber,
                null,
                it
            )
        }
    }

    fun getFieldErrors(): LinkedTreeMap<String, List<String>> {
        return fieldErrors
    }


    fun getPhoneNumberField(): ObservableField<String> {
        return phoneNumber
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    /**
     * NEW_ACCOUNT goes through the account lookup; every other type, NONE included, goes to
     * submitPhoneNumber.
     */
    fun onNextClicked() {
        if (accountType == AccountType.NEW_ACCOUNT) {
            createNewAccount()
        } else {
            submitPhoneNumber()
        }
    }

    fun getInputValid(): LiveData<Boolean> {
        return inputValid
    }

    fun validateInput() {
        validateRules()
    }

    /**
     * Super runs first, then the phone rules are attached to whatever validator is available at
     * that point.
     */
    override fun setUpViewModelData() {
        super.setUpViewModelData()
        setUpPhoneValidator()
    }

    private fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    suspend fun lookupAccount(
        mobileNumberOrEmail: String?,
        source: String
    ): MobileNumberOrEmailLoginResponseSM {
        // The facade call runs on the IO dispatcher and the caller resumes on its own context with
        // the response.
        return withContext(Dispatchers.IO) {
            userAuthenticationFacade.mobileNumberOrEmailLogin(mobileNumberOrEmail, source)
        }
    }

    fun getEmail(): String {
        return email
    }

    /**
     * The text argument is unused; validity comes from the whole validator, and when none exists
     * inputValid keeps its last value.
     */
    fun onPhoneTextChanged(s: Editable) {
        // Just a check if we have a validator
        getValidator()?.let {
            if ((it.validate(true).isValid.get())) {
                setInputValid(true)
            } else {
                setInputValid(false)
            }
        }
    }

    fun setFieldErrors(fieldErrors: LinkedTreeMap<String, List<String>>) {
        this.fieldErrors = fieldErrors
    }

    private fun setInputValid(inputValid: Boolean) {
        this.inputValid.value = inputValid
    }

    fun setLoginResponse(loginResponse: MobileNumberOrEmailLoginResponseSM) {
        this.loginResponse.value = loginResponse
    }

    fun setAccountLookupResponse(accountLookupResponse: MobileNumberOrEmailLoginResponseSM) {
        this.accountLookupEvent.value = accountLookupResponse
    }

    /**
     * valueOf needs the exact name of an AccountType constant and throws IllegalArgumentException
     * otherwise; email is assigned first, so it stays set even if that throws.
     */
    fun setEmailAndAccountType(email: String, accountType: String) {
        this.email = email
        this.accountType = AccountType.valueOf(accountType)
    }

    fun getAccountType(): AccountType {
        return accountType
    }
}
