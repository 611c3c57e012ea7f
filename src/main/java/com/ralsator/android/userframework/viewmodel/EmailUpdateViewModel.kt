/*
 * Requests an email verification code on the IO dispatcher and turns the HTTP outcome into a
 * one-shot result event or an account step. verifyEmailHelper launches in viewModelScope and calls
 * verifyEmail; success publishes true through verificationResult. A conflict writes the current
 * message value as the new email through updateAccount, then reloads the full account. A bad
 * request with field errors loads them into the shared errors map, which the email FieldErrorRule
 * reads during validate.
 */
package com.ralsator.android.userframework.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.model.ApiResult2
import app.account.viewmodel.AccountUpdateViewModel
import app.repository.FullAccountRepository
import app.resources.StringIds
import app.resources.ViewIds
import app.session.SeAnalyticsManager
import app.status.HttpStatus
import account.AccountStep
import account.data.MergeAccountDataSource
import com.google.gson.internal.LinkedTreeMap
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.secommon.util.validation.rules.EmailAddressRule
import com.ralsator.android.secommon.util.validation.rules.FieldErrorRule
import com.ralsator.android.secommon.util.validation.rules.OrRule
import com.ralsator.android.sedatalayer.models.response.FullAccountResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmailUpdateViewModel(
    accountUpdateRepository: MergeAccountDataSource,
    fullAccountRepository: FullAccountRepository,
    userFrameworkAnalyticsManager: SeAnalyticsManager
) : AccountUpdateViewModel(
    accountUpdateRepository,
    fullAccountRepository,
    userFrameworkAnalyticsManager
) {

    /**
     * Starts as Event(false), so observers get a value before any request finishes.
     */
    private val resultLiveData = MutableLiveData(Event(false))

    val verificationResult: LiveData<Event<Boolean>>
        get() = resultLiveData

    /**
     * Keeps the data source that is also passed to the parent, so verifyEmail can call
     * sendVerificationCode.
     */
    private val accountUpdateRepository: MergeAccountDataSource = accountUpdateRepository


    /**
     * Can return null; the caller then matches no branch and the state is left unchanged.
     */
    private suspend fun verifyEmail(accountMap: HashMap<String, Any>): ApiResult2? {
        return withContext(Dispatchers.IO) {
            accountUpdateRepository.sendVerificationCode(accountMap)
        }
    }

    fun verifyEmailHelper(accountMap: HashMap<String, Any>){

        // Set before launching, so loading is already on while the request runs.
        setLoading(true)

        viewModelScope.launch {
            val verificationResponse = verifyEmail(accountMap)
            // The == true check sends a null response to the else branch, where every status
            // comparison is also false.
            if (verificationResponse?.isSuccessful == true) {
                setResult(true)
                return@launch
            } else {
                if (verificationResponse?.statusCode == HttpStatus.conflict) {

                    // On conflict, apply the email to the account directly and reload the account
                    val newHashMap = HashMap<String, Any>()
                    newHashMap["email"] = message.get().toString()
                    newHashMap["flow"] = "update_email"

                    val updateAccountResponse  = updateAccount(newHashMap)
                    if (updateAccountResponse?.isSuccessful == true) {

                        val resultFullAccount = fetchFullAccount()

                        // The nullable cast lets a missing response give a null statusResponse,
                        // which leaves the step unchanged.
                        val fullAccountDataResult =
                            resultFullAccount?.response as FullAccountResponse?

                        val statusResponse = fullAccountDataResult?.statusResponse
                        if (statusResponse?.isSuccessful == true) {
                            updateState(AccountStep.StepIdle)
                        }
                    } else if (updateAccountResponse?.statusCode == HttpStatus.badRequest) {
                        updateState(AccountStep.StepComplete)
                    }
                } else if (verificationResponse?.statusCode == HttpStatus.badRequest) {
                    // For example, errors {"email": ["taken"]} are stored, validate shows them
                    // under emailFieldError, and the step goes back to StepVerify. The map is then
                    // cleared so later validations do not show stale server errors.
                    if (!verificationResponse.errorResponse?.fieldErrors.isNullOrEmpty()) {
                        setErrors(verificationResponse.errorResponse?.fieldErrors as LinkedTreeMap<String, List<String?>>)
                        validate()
                        updateState(AccountStep.StepVerify)
                        setProgressVisible(false)
                        errors.clear()
                    } else {
                        updateState(AccountStep.StepComplete)
                    }
                } else if (verificationResponse?.statusCode == HttpStatus.internalServerError
                    || verificationResponse?.statusCode == HttpStatus.serviceUnavailable
                ) {
                    updateState(AccountStep.StepFailed)
                }
            }
        }
    }

    /**
     * A new Event is made each time, so a repeated value is delivered again.
     */
    fun setResult(result: Boolean) {
        resultLiveData.value = Event(result)
    }

    /**
     * Adds two rules on message: an email format check and the server error listed under the
     * "email" key.
     */
    override fun addValidationRules() {

        validator?.let{
            it.addRule(
                message, ViewIds.emailFormatError, OrRule<String>(
                    StringIds.invalidEmail, EmailAddressRule()
                )
            )

            it.addRule(
                message, ViewIds.emailFieldError,
                FieldErrorRule("email", object : FieldErrorRule.IGetFieldErrorsListener {
                    // Returns the live shared map, so errors stored by setErrors are seen when
                    // validate runs.
                    override fun getFieldErrors(): LinkedTreeMap<String, List<String>> {
                        return errors
                    }

                })
            )



        }
    }
}
