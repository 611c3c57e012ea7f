/*
 * Drives the code-entry step of phone sign-in: it validates the typed code, runs a 30 second
 * countdown that gates resending, requests a code and submits verification through AuthRestClient,
 * and exposes screen state as LiveData. sendCodeIfPhone requests a code and on success restarts
 * the countdown; each tick updates the seconds left, the masked number and the timer text. Network
 * calls run on Dispatchers.IO inside viewModelScope, record failures through setError and rethrow,
 * so the launching coroutine can restore the submit and error flags.
 */
package com.ralsator.android.viewmodels

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import core.forms.common.android.validator.rules.AlwaysValidRule
import modules.common.android.base.validation.rules.CallbackRule
import com.ralsator.android.secommon.util.validation.rules.AndRule
import com.ralsator.android.secommon.util.validation.rules.LengthRangeRule
import com.ralsator.android.secommon.util.validation.rules.RequiredRule
import core.app.base.managers.AuthTokenManager
import com.ralsator.android.facades.ProfileFacade
import common.app.core.network.AuthRestClient
import com.ralsator.android.utils.MixpanelHelper
import com.google.gson.internal.LinkedTreeMap
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.AccountDBModel
import com.ralsator.android.models.server.MobileNumberOrEmailLoginResponseSM
import com.ralsator.android.models.view.ValidatorViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SocialRegistrationPhoneVerificationViewModel : ValidatorViewModel()
{
    @Inject
    lateinit var authRestClient: AuthRestClient

    @Inject
    lateinit var mAuthTokenManager: AuthTokenManager

    @Inject
    lateinit var profileFacade: ProfileFacade

    @Inject
    lateinit var mixpanelHelper: MixpanelHelper

    private val maskedMessage: MutableLiveData<String> = MutableLiveData("")
    private val timerText: MutableLiveData<String> = MutableLiveData("")
    private val submitting: MutableLiveData<Boolean> = MutableLiveData(false)
    private val timerActive: MutableLiveData<Boolean> = MutableLiveData(false)
    private val timeLeft: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Remaining time for the next created timer; null means a fresh 30 second countdown.
     */
    private val timeLeftInMillis: MutableLiveData<Long> = MutableLiveData()
    private val resendEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    private val progressVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    private val submitEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    private val errorShown: MutableLiveData<Boolean> = MutableLiveData(false)
    private val accountData: MutableLiveData<AccountDBModel> = MutableLiveData()

    /**
     * Must be set before a code is sent or the timer ticks: an empty value skips both the request
     * and the masked message, and a non-empty value needs at least four characters for the
     * last-four substring.
     */
    private var phoneNumber: String = ""

    /**
     * Only this default value makes submitCode verify and sendCodeIfPhone send a code; any other
     * value turns both into no-ops.
     */
    private var authFlow = "user_authentication_phone";

    /**
     * Built at construction but not started; it reads timeLeftInMillis, so it must stay declared
     * below that field so the LiveData already exists when read.
     */
    private var countDownTimer = createCountDownTimer()

    private val otpField: ObservableField<String> = ObservableField()

    /**
     * Used as the bindable of every recorded request error; setValidationErrors replaces the whole
     * map rather than merging into it.
     */
    private var validationErrors = LinkedTreeMap<String, List<String>>()

    init
    {
        ApplicationComponent2.getComponent().inject(this)

        // The PIN input must be present, must pass LengthRangeRule(6, 6) under the six-character
        // message, and must not start with "-".
        validator?.run {
            addRule(otpField, R.id.pinInput, RequiredRule())
            addRule(otpField, R.id.pinInput,
                AndRule(
                    R.string.invite_code_must_be_exactly_six_characters,
                    LengthRangeRule(6, 6),
                    AlwaysValidRule()
                )
            )
            addRule(otpField, R.id.pinInput, CallbackRule("code") { source: String?, toValidate: Any? ->
                !(toValidate as String).startsWith("-")
            })
        }
    }

    fun getMaskedMessage(): LiveData<String>
    {
        return maskedMessage
    }

    fun getAccountData(): LiveData<AccountDBModel>
    {
        return accountData
    }

    private fun postAccountData(accountDBModel: AccountDBModel)
    {
        accountData.postValue(accountDBModel)
    }

    fun setSubmitEnabled(enabled: Boolean)
    {
        submitEnabled.value = enabled
    }

    fun getSubmitEnabled(): LiveData<Boolean>
    {
        return submitEnabled
    }

    private fun setSubmitting(enabled: Boolean)
    {
        submitting.value = enabled
    }

    fun getSubmitting(): LiveData<Boolean>
    {
        return submitting
    }

    private fun setErrorShown(enabled: Boolean)
    {
        errorShown.value = enabled
    }

    fun getErrorShown(): LiveData<Boolean>
    {
        return errorShown
    }

    fun setAuthFlow(value: String)
    {
        authFlow = value
    }

    fun setPhoneNumber(number: String)
    {
        phoneNumber = number
    }

    /**
     * While the timer runs, text is a format string filled with the current seconds left, e.g.
     * with 12 left a %d placeholder becomes 12; once the timer stops, text is shown unchanged.
     */
    fun setTimerText(text: String)
    {
        if (isTimerRunning)
        {
            timerText.value = String.format(text, getTimeLeft().value)
        }
        else
        {
            timerText.value = text
        }
    }

    fun getTimerText(): LiveData<String>
    {
        return timerText
    }

    fun setResendEnabled(enabled: Boolean)
    {
        resendEnabled.value = enabled
    }

    fun getResendEnabled(): LiveData<Boolean>
    {
        return resendEnabled
    }

    private fun setTimerActive(enabled: Boolean)
    {
        timerActive.value = enabled
    }

    fun getTimerActive(): LiveData<Boolean>
    {
        return timerActive
    }

    fun getTimeLeftInMillis(): MutableLiveData<Long>
    {
        return timeLeftInMillis
    }

    fun setTimeLeftInMillis(timeLeftInMillis: Long)
    {
        this.timeLeftInMillis.value = timeLeftInMillis
    }

    fun getOtpField(): ObservableField<String>
    {
        return otpField
    }

    fun getProgressVisible(): LiveData<Boolean>
    {
        return progressVisible
    }

    fun setProgressVisible(visible: Boolean)
    {
        progressVisible.value = visible
    }

    fun getValidationErrors(): LinkedTreeMap<String, List<String>>
    {
        return validationErrors
    }

    /**
     * A timerActive value that is unset or null counts as not running.
     */
    val isTimerRunning: Boolean
        get()
        {
            return timerActive.value ?: false
        }

    fun getTimeLeft(): LiveData<Int>
    {
        return timeLeft
    }

    fun setValidationErrors(validationErrors: LinkedTreeMap<String, List<String>>)
    {
        this.validationErrors = validationErrors
    }

    /**
     * Tracking runs before the field is cleared, so the event records whether a code was present
     * at the click; the field is cleared even while the timer runs.
     */
    fun resendCode()
    {
        if (!isTimerRunning)
        {
            setSubmitting(true)
            mixpanelHelper.trackResendCodeClick()
            trackResendButtonClick()
        }
        otpField.set("")
    }

    private fun trackResendButtonClick()
    {
        val isOtpAutoPopulated = otpField.get()?.isNotEmpty() ?: false;

        mapOf(
            "OTPCodePopulated" to isOtpAutoPopulated
        ).also {
            NewRelic.recordCustomEvent(
                "AppMetrics",
                "SighInWithPhoneViewOTPResendButtonClick",
                it
            )
        }
    }

    fun loadAccount()
    {
        // Only a non-null account is posted, and postValue delivers it to observers on the main
        // thread.
        viewModelScope.launch {
            profileFacade.getAccount().get()?.let {
                postAccountData(it)
            }
        }
    }

    fun startTimer()
    {
        // Uses timeLeftInMillis when set, so a saved remainder resumes from there; the new timer
        // replaces the reference that cancelTimer stops.
        countDownTimer = createCountDownTimer().start()
    }

    fun restartTimer()
    {
        // The old timer is cancelled and the remainder cleared before the new one is created, so a
        // restart always counts a full 30 seconds.
        cancelTimer()
        setTimerActive(true)
        timeLeftInMillis.value = null
        countDownTimer = createCountDownTimer().start()
    }

    private fun createCountDownTimer(): CountDownTimer
    {
        var countDownInMillis = timeLeftInMillis.value

        // Without a remaining time a full 30 second countdown is used
        if (countDownInMillis == null)
        {
            countDownInMillis = 30000L
        }

        return object : CountDownTimer(countDownInMillis, 1000)
        {
            override fun onTick(millisUntilFinished: Long)
            {
                setTimerActive(true)
                // Seconds are rounded, not truncated: 29400 ms gives 29 and 29600 ms gives 30.
                timeLeft.value = (millisUntilFinished / 1000.0).roundToInt()
                setTimerText()
            }

            private fun setTimerText()
            {
                // With no phone number, neither the masked message nor the timer text is updated.
                if (!phoneNumber.isEmpty())
                {
                    // Newlines in the template become <br /> for HTML display, and the last four
                    // characters of the number fill the masked-number string, e.g. a number ending
                    // in 1234 passes 1234.
                    setMaskedMessage(
                        seiApplication.getString(R.string.enter_the_six_digit_code_sent_to).replace(
                            "(\n)".toRegex(), "<br />"
                        ),
                        seiApplication.getString(
                            R.string.xxx_xxx_space,
                            phoneNumber.substring(phoneNumber.length - 4)
                        )
                    )
                    // Resolves to the outer one-argument setTimerText, which formats the countdown
                    // string with timeLeft.
                    setTimerText(seiApplication.getString(R.string.otp_should_arrive_countdown))
                }
            }

            override fun onFinish()
            {
                // Zero and the inactive flag are set before the text refresh, so the outer
                // setTimerText sees a stopped timer and shows its text unformatted.
                timeLeft.value = 0
                setTimerActive(false)
                setTimerText()
            }
        }
    }

    fun cancelTimer()
    {
        countDownTimer.cancel()
    }

    /**
     * text is a format string, and maskedData fills its first placeholder.
     */
    fun setMaskedMessage(
            text: String,
            maskedData: String
    )
    {
        this.maskedMessage.value = String.format(text, maskedData)
    }

    fun submitCode()
    {
        // Shows errors at once; runVerification clears this flag when its request starts and sets
        // it again on failure.
        setErrorShown(true)
        when (authFlow)
        {
            "user_authentication_phone" ->
            {
                runVerification()
            }
            else ->
            {
            }
        }
        // Runs without waiting for the launched verification, so the validator result is marked
        // invalid after every submit in every flow; a null validator skips this.
        val resultBinding = validator?.result?.isValid
        resultBinding?.set(false)
    }

    /**
     * Runs on IO. Any Throwable, including one from throwIfDisconnected, is recorded through
     * setError with the current validation-error map and then rethrown, so the caller's catch
     * still runs.
     */
    private suspend fun requestLoginByPhone(phoneNumber: String): MobileNumberOrEmailLoginResponseSM?
    {
        return withContext(Dispatchers.IO)
        {
            try
            {
                throwIfDisconnected()
                authRestClient.loginByPhone(phoneNumber)
            }
            catch (throwable: Throwable)
            {
                setError(
                    Error(
                        bindable = getValidationErrors(),
                        data = null,
                        message = null,
                        throwable = throwable
                    )
                )
                throw throwable
            }
        }
    }

    /**
     * Same error handling as the one-argument overload, plus the isResetPassword flag; requestOtp
     * calls it with false.
     */
    private suspend fun requestLoginByPhone(
            phoneNumber: String,
            isResetPassword: Boolean
    ): MobileNumberOrEmailLoginResponseSM?
    {
        return withContext(Dispatchers.IO)
        {
            try
            {
                throwIfDisconnected()
                authRestClient.loginByPhone(phoneNumber, isResetPassword)
            }
            catch (throwable: Throwable)
            {
                setError(
                    Error(
                        bindable = getValidationErrors(),
                        data = null,
                        message = null,
                        throwable = throwable
                    )
                )
                throw throwable
            }
        }
    }


    /**
     * Disables submit and clears errors before the request. On success the response is not used
     * and those flags stay as set; on failure submit is re-enabled, errors are shown and the PIN
     * result is marked invalid.
     */
    private fun runVerification()
    {
        viewModelScope.launch {
            try
            {
                setSubmitting(true)
                setSubmitEnabled(false)
                setErrorShown(false)
                clearErrors()
                requestLoginByPhone(phoneNumber)
            }
            catch (ex: Exception)
            {
                setSubmitEnabled(true)
                setSubmitting(false)
                setErrorShown(true)
                resetPinValidation()
            }
        }
    }

    private fun resetPinValidation()
    {
        validator?.result?.isValid?.set(false)
    }

    fun sendCodeIfPhone(enableTimerOnFail: Boolean)
    {
        if (authFlow == "user_authentication_phone") {
            sendCode(enableTimerOnFail)
        }
    }

    /**
     * Shows progress, requests a code, then restarts the full countdown. If the request fails and
     * enableTimerOnFail is true, the timer is flagged active and resend enabled, but no countdown
     * starts. The finally block hides progress and clears submitting on the main thread in both
     * cases.
     */
    private fun sendCode(enableTimerOnFail: Boolean)
    {
        viewModelScope.launch {
            try
            {
                setProgressVisible(true)
                requestOtp()
                setTimerActive(true)
                restartTimer()
            }
            catch (ex: Exception)
            {
                if (enableTimerOnFail)
                {
                    viewModelScope.launch(Dispatchers.Main) {
                        setTimerActive(true)
                        setResendEnabled(true)
                    }
                }
                //TODO determine exception type
            }
            finally
            {
                viewModelScope.launch(Dispatchers.Main)
                {
                    setProgressVisible(false)
                    setSubmitting(false)
                }
            }
        }
    }

    /**
     * Calls the two-argument login overload, which also checks connectivity and records errors;
     * every exception is rethrown, so sendCode's catch decides the outcome.
     */
    private suspend fun requestOtp()
    {
        withContext(Dispatchers.IO) {
            try {
                throwIfDisconnected()

                // An empty phone number sends nothing. Any failure here, including a disconnected
                // network, is rethrown to the caller.
                if (!phoneNumber.isNullOrEmpty()) {
                    requestLoginByPhone(phoneNumber, false)
                }
            } catch (ex: Exception) {
                //TODO trigger error message
                throw ex
            }
        }
    }

    override fun onCleared()
    {
        super.onCleared()
        // Stops the countdown so no tick or finish callback updates state after the ViewModel is
        // cleared.
        cancelTimer()
    }
}
