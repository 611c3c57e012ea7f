/*
 * Runs a two-step account-merge flow keyed by one contact value, a phone number or an email, held
 * in mobileNumber. A caller first installs one of the two validation rule sets, then calls
 * lookUpAccount, whose streamed responses become AccountResult states on uiState; mergeAccount
 * then requests the merge and emits NavigateToOTP on success. Both calls reset the state to
 * MergeFailed before the request, and each non-ok response goes through handleResponse, which maps
 * status codes and server error codes to states. Server field errors are pushed back through the
 * shared validator so they show on the contact field layout.
 */
package com.ralsator.android.userframework.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.internal.LinkedTreeMap

import com.ralsator.android.secommon.util.validation.rules.AndRule
import com.ralsator.android.secommon.util.validation.rules.EmailAddressRule
import com.ralsator.android.secommon.util.validation.rules.FieldErrorRule
import com.ralsator.android.secommon.util.validation.rules.OrRule
import com.ralsator.android.secommon.util.validation.rules.RegExRule
import com.ralsator.android.userframework.model.response.MergeAccountsResponse

import account.AccountResult
import account.data.MergeAccountDataSource

import app.session.SeAnalyticsManager as UserFrameworkAnalyticsManager
import app.account.viewmodel.AccountUpdateViewModel
import app.repository.FullAccountRepository
import app.resources.StringIds
import app.resources.ViewIds
import app.status.HttpStatus

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class MergeAccountsLookupViewModel (
    private val accountUpdateRepository: MergeAccountDataSource,
    fullAccountRepository: FullAccountRepository,
    userFrameworkAnalyticsManager: UserFrameworkAnalyticsManager
): AccountUpdateViewModel(accountUpdateRepository, fullAccountRepository, userFrameworkAnalyticsManager) {

    //region StateFlow

    private val _uiState = MutableStateFlow<AccountResult>(AccountResult.MergeFailed)
    /**
     * Read-only view of _uiState; it starts at MergeFailed, the same state each request resets to.
     */
    val uiState : StateFlow<AccountResult> = _uiState

    private val _loading = MutableLiveData<Boolean>()

    /**
     * The lookup input: a mobile number or an email, as applyMobileValidation/applyEmailValidation
     * set up.
     */
    val mobileNumber = ObservableField<String>()

    /**
     * False once the server has rejected the input with field errors.
     */
    var formValid = true

    /**
     * Both regexes must match, so "(212) 555-1234" passes, while "(123) 555-1234" fails the
     * second, anchored rule because its area code starts with 1. The second rule targets the field
     * layout and reads server errors stored under "mobile_number".
     */
    fun applyMobileValidation() {
        _loading.value = false
        validator?.apply{
            addRule(mobileNumber,
                ViewIds.contactField,
                AndRule(StringIds.mobileNumber,
                    RegExRule(
                        "\\([0-9]{3}\\)\\ [0-9]{3}\\-[0-9]{4}",
                        0
                    ),
                    RegExRule(
                        "^\\([2-9][\\d]{2}\\) [\\d]{3}-[\\d]{4}\$",
                        0
                    ))
            )

            addRule(mobileNumber,
                ViewIds.contactFieldLayout,
                FieldErrorRule("mobile_number") { this@MergeAccountsLookupViewModel.errors }
            )

        }
    }

    /**
     * The OrRule wraps a single EmailAddressRule, so it passes exactly when that rule passes;
     * server errors are read under the "email" key.
     */
    fun applyEmailValidation() {
        _loading.value = true
        validator?.apply {
            addRule(mobileNumber,
                ViewIds.contactField,
                OrRule(
                    StringIds.emailAddressValidation,
                    EmailAddressRule()
                ))

            addRule(mobileNumber,
                ViewIds.contactFieldLayout,
                FieldErrorRule("email") { this@MergeAccountsLookupViewModel.errors }
            )
        }
    }
    //endregion StateFlow

    //region Public Methods

    fun lookUpAccount(token: String?) {
        // A null token makes the call a no-op, leaving state and loading untouched.
        if(token == null) {
            return
        }
        // setState clears loading, so setLoading(true) has to come after it or the spinner would
        // be switched off at once.
        setState(AccountResult.MergeFailed)
        setLoading(true)
        viewModelScope.launch {

            accountUpdateRepository.initiateMerge(
                type = token,
                value = mobileNumber.get().toString()
            ).collect {
                // A null emission also counts as non-ok here. An ok response is checked for
                // mobileNumber before email, and one with neither leaves the state at MergeFailed.
                if(it?.statusCode != HttpStatus.ok) {
                    handleResponse(it)
                }
                else if(it.mobileNumber != null){
                    // A null accountHasEmail is treated as false.
                    setState(AccountResult.AccountHasEmail(it.accountHasEmail == true))
                }
                else if(it.email != null) {
                    setState(AccountResult.MergeIdle)
                }
            }
        }
    }

    fun mergeAccount(token: String?) {
        if(token == null) {
            return
        }
        setState(AccountResult.MergeFailed)
        setLoading(true)
        viewModelScope.launch {

            accountUpdateRepository.mergeAccount(
                type = token,
                value = mobileNumber.get().toString()
            ).apply {
                when {
                    // A null result has a null statusCode, so it takes the else branch;
                    // handleResponse then only clears loading.
                    this?.statusCode == HttpStatus.ok ->   {
                        setState(AccountResult.NavigateToOTP(this))
                    }
                    else -> {
                        handleResponse(this)
                    }
                }
            }
        }
    }

    //endregion Public Methods

    //region Access Methods

    fun setState(state: AccountResult) {
        // Every state change also ends loading.
        setLoading(false)
        _uiState.value = state
    }

    //endregion Access Methods

    //region Private Methods

    private fun handleResponse(response: MergeAccountsResponse?) {
            setLoading(false)
            // A null response or an unlisted status falls through to else, so the state stays as
            // it was.
            when (response?.statusCode) {
                // A 429 (tooManyRequests) maps to MergeExpired.
                HttpStatus.tooManyRequests -> setState(AccountResult.MergeExpired)
                HttpStatus.badRequest -> {
                    when (response?.errorResponse?.error) {
                        "merge_account_invalid_number" -> {
                            setState(
                                AccountResult.MergeDeclined
                            )
                        }
                        "merge_has_wallet" -> setState(AccountResult.MergeUnlinked)
                        "merge_limit" -> setState(
                            AccountResult.MergeLocked
                        )
                        "invalid_request" -> {
                            // An invalid_request without field errors changes no state.
                            if (response?.errorResponse?.fieldErrors.isNullOrEmpty().not()) {
                                // The errors must be set before validate() so the FieldErrorRule
                                // lambdas read them; clearing them afterwards keeps the next
                                // validation from showing stale server errors.
                                setErrors(response?.errorResponse?.fieldErrors as LinkedTreeMap<String, List<String?>>)
                                validate()
                                setState(AccountResult.MergeLoading)
                                formValid = false
                                errors.clear()
                            }
                        }
                        else -> {}
                    }
                }
                HttpStatus.notFound ->  setState(AccountResult.MergeRetry)
                // 500 and 503 both map to MergeNone.
                HttpStatus.internalServerError,
                HttpStatus.serviceUnavailable ->  setState(AccountResult.MergeNone)
                else -> {}
            }
    }

    //endregion Private Methods
}
