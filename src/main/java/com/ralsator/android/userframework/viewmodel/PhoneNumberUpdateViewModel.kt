/*
 * Submits a mobile number through the merge data source and turns the reply into an event or
 * account step. Format rules and server field errors both attach to the inherited message field,
 * so one validate() call shows either kind of error. A successful submit posts a verification
 * event. A 409 reply makes a second update call, 400 and 5xx replies change the step, and every
 * path ends by clearing the loading flag.
 */
package com.ralsator.android.userframework.viewmodel

import account.AccountStep
import account.data.MergeAccountDataSource
import app.account.viewmodel.AccountUpdateViewModel
import app.session.SeAnalyticsManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.internal.LinkedTreeMap
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.secommon.util.validation.rules.AndRule
import com.ralsator.android.secommon.util.validation.rules.FieldErrorRule
import com.ralsator.android.secommon.util.validation.rules.RegExRule
import app.repository.FullAccountRepository
import app.status.HttpStatus
import app.model.InputType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import api.model.ApiResult2
import app.resources.StringIds
import app.resources.ViewIds

class PhoneNumberUpdateViewModel(
    private val accountUpdateRepository: MergeAccountDataSource,
    fullAccountRepository: FullAccountRepository,
    userFrameworkAnalyticsManager: SeAnalyticsManager,
) : AccountUpdateViewModel(accountUpdateRepository, fullAccountRepository, userFrameworkAnalyticsManager) {
    /**
     * Starts as Event(false), so an observer attached before any submit first receives false.
     */
    private val verificationEvent = MutableLiveData<Event<Boolean>>(Event(false))
    var phoneNumber:String? = null
    private val _progressVisible2 = MutableLiveData(false)
    val progressVisible2: LiveData<Boolean>
        get() = _progressVisible2

    private fun postVerificationEvent(result: Boolean) {
        verificationEvent.value = Event(result)
    }

    fun getVerificationEvent(): LiveData<Event<Boolean>> = verificationEvent

    override fun addValidationRules() {
        validator?.let {
            // Phone number must look like "(XXX) XXX-XXXX" with an area code starting at 2-9
            it.addRule(message,
                ViewIds.phoneNumberFormat,
                AndRule(
                    StringIds.invalidPhoneNumber,
                    RegExRule("\\([0-9]{3}\\)\\ [0-9]{3}\\-[0-9]{4}", 0),
                    RegExRule("^\\([2-9][\\d]{2}\\) [\\d]{3}-[\\d]{4}\$", 0)
                )
            )
            // The errors map is read through the listener each time validation runs, so entries
            // stored by setErrors after a 400 reply show up as messages for mobile_number.
            it.addRule(message,
                ViewIds.phoneNumberFieldErrors,
                FieldErrorRule("mobile_number", FieldErrorRule.IGetFieldErrorsListener { errors }))
        }
    }

    private val _submitEnabled = MutableLiveData(false)

    /**
     * Whether the entered number may be submitted; the layout shows the submit button by it.
     */
    val submitEnabled: LiveData<Boolean>
        get() = _submitEnabled

    fun setSubmitEnabled(enabled: Boolean) {
        _submitEnabled.value = enabled
    }

    fun setProgressVisible2(v: Boolean) {
        _progressVisible2.value = v
    }

    /**
     * The repository call runs on the IO dispatcher while the calling coroutine on the main thread
     * suspends until the result arrives.
     */
    private suspend fun verifyMobileNumber(nameMap: HashMap<String, Any>):ApiResult2?{
        return withContext(Dispatchers.IO) { accountUpdateRepository.resendConfirmation(nameMap) }
    }

    fun submitMobileNumber(accountMap: HashMap<String, Any>) {
        setLoading(true)
        viewModelScope.launch {
            val result = verifyMobileNumber(accountMap)

            if (result?.isSuccessful == true) {
                setLoading(false)
                postVerificationEvent(true)
            } else if (result?.statusCode == HttpStatus.conflict) {
                val map = hashMapOf<String, Any>(
                    "key_phone" to InputType.PHONE_NUMBER.format(message.get().toString()),
                    "flow" to "update_mobile"
                )
                val account = updateAccount(map)
                if (account?.isSuccessful == true) {
                    updateState(AccountStep.StepIdle)
                } else if (account?.statusCode == HttpStatus.badRequest) {
                    updateState(AccountStep.StepComplete)
                }
            } else if (result?.statusCode == HttpStatus.badRequest) {
                val errMap = result.errorResponse?.fieldErrors
                // A 400 reply without field errors skips validation and goes straight to the
                // complete step.
                if (!errMap.isNullOrEmpty()) {
                    setErrors(result.errorResponse?.fieldErrors as LinkedTreeMap<String, List<String?>>)
                    validate()
                    setProgressVisible2(true)
                    updateState(AccountStep.StepVerify)
                    setProgressVisible(false)
                    errors.clear()
                } else {
                    updateState(AccountStep.StepComplete)
                }
            } else if (result?.statusCode == HttpStatus.internalServerError || result?.statusCode == HttpStatus.serviceUnavailable) {
               updateState(AccountStep.StepFailed)
            }
            // Runs after every branch, so the loading flag is cleared even when the success branch
            // has already cleared it.
            setLoading(false)
        }
    }


}
