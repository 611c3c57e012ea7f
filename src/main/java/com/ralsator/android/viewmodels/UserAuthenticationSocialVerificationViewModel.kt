/*
 * Backs a screen where the user enters a six-character one-time code sent by phone, email or both,
 * then verifies it or asks for a new one. The code is held in an ObservableField and checked by
 * three validator rules set up in init. Each action launches a coroutine in viewModelScope that
 * passes this ViewModel to a top-level task function chosen by the userAuthType string. Server
 * fetches switch to Dispatchers.IO. A countdown timer decides whether resend is allowed, and the
 * screen reads the rest of its state from the MutableLiveData fields.
 */
package com.ralsator.android.viewmodels

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.internal.LinkedTreeMap
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.AccountDBModel
import com.ralsator.android.models.server.MobileNumberOrEmailLoginResponseSM
import com.ralsator.android.models.view.ValidatorViewModel
import com.ralsator.android.facades.ProfileFacade
import core.app.base.managers.AuthTokenManager
import app.core.common.manager.FacebookLoginManager
import common.app.core.network.AuthRestClient
import com.ralsator.android.utils.MixpanelHelper
import core.forms.common.android.validator.rules.AlwaysValidRule
import modules.common.android.base.validation.rules.CallbackRule
import com.ralsator.android.secommon.util.validation.rules.AndRule
import com.ralsator.android.secommon.util.validation.rules.LengthRangeRule
import com.ralsator.android.secommon.util.validation.rules.RequiredRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserAuthenticationSocialVerificationViewModel : ValidatorViewModel() {

    // Main input value
    @JvmField val pinInput = ObservableField<String>()

    fun getPinInput(): ObservableField<String> {
        return pinInput
    }

    // Loading
    @JvmField val loading = MutableLiveData<Boolean>(false)

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    // Progress
    @JvmField val inProgress = MutableLiveData<Boolean>(false)
    /**
     * Only verifyCode sets this, to true, through setLoadingIndicator; nothing in this class
     * resets it.
     */
    private val loadingIndicator = MutableLiveData<Boolean>(false)

    fun getLoadingIndicator(): LiveData<Boolean> {
        return loadingIndicator
    }

    // Verification error
    @JvmField val errorVisible = MutableLiveData<Boolean>(false)

    fun getErrorVisible(): LiveData<Boolean> {
        return errorVisible
    }

    // Resend timer
    @JvmField val timerActive = MutableLiveData<Boolean>(false)
    /**
     * Stays null until setTimeLeftMillis is called, and restartTimer sets it back to null;
     * createCountDownTimer reads null as 30000 ms.
     */
    @JvmField val timeLeftMillis = MutableLiveData<Long>()
    private val timeLeftSeconds = MutableLiveData<Int>(0)
    /**
     * Assigned as the first step of init, so cancelTimer and onCleared always find a value.
     */
    private lateinit var countDownTimer: CountDownTimer

    fun getCanResend(): LiveData<Boolean> {
        return canResend
    }

    fun getTimerActive(): LiveData<Boolean> {
        return timerActive
    }

    fun getTimeLeftMillis(): LiveData<Long> {
        return timeLeftMillis
    }

    fun getTimeLeft(): LiveData<Int> {
        return timeLeftSeconds
    }

    fun isTimerActive(): Boolean {
        // A null timerActive value counts as inactive, so the resend gate in onResendPressed
        // treats "unknown" as "may resend".
        return getTimerActive().value ?: false
    }

    internal fun setLoadingIndicator(value: Boolean) {
        loadingIndicator.value = value
    }

    fun setTimeLeftMillis(millis: Long) {
        timeLeftMillis.value = millis
    }

    internal fun setTimerActive(value: Boolean) {
        timerActive.value = value
    }

    fun getMessageText(): LiveData<String> {
        return messageText
    }

    /**
     * While the timer runs, the text is a format pattern filled with the remaining seconds:
     * "Resend in %d s" with 25 gives "Resend in 25 s". Otherwise the text is used as given.
     */
    fun setMessageTemplate(text: String) {
        if (isTimerActive()) {
            messageText.value = String.format(text, getTimeLeft().value)
        } else {
            messageText.value = text
        }
    }

    fun getShowCountdown(): LiveData<Boolean> {
        return showCountdown
    }

    fun setShowCountdown(value: Boolean) {
        showCountdown.value = value
    }

    fun getDisplayValue(): String = displayValue

    fun setDisplayValue(value: String) {
        displayValue = value
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    internal fun setPendingRequest(value: Boolean) {
        pendingRequest.value = value
    }

    fun getShowRetry(): LiveData<Boolean> {
        return showRetry
    }

    private fun setShowRetry(value: Boolean) {
        showRetry.value = value
    }

    fun getInProgress(): LiveData<Boolean> {
        return inProgress
    }

    fun setInProgress(value: Boolean) {
        inProgress.value = value
    }

    internal fun setCanResend(value: Boolean) {
        canResend.value = value
    }

    fun getPhoneNumber(): String = phoneNumber

    fun setPhoneNumber(number: String) {
        phoneNumber = number
    }

    internal fun setTimeLeft(seconds: Int) {
        timeLeftSeconds.value = seconds
    }

    fun getAccountData(): LiveData<AccountDBModel> {
        return accountData
    }

    /**
     * postValue lets a background thread call this; observers get the value later on the main
     * thread, and only the last of several quick posts is delivered.
     */
    internal fun setAccountData(value: AccountDBModel) {
        accountData.postValue(value)
    }

    fun getNavigateNext(): LiveData<Boolean> {
        return navigateNext
    }

    /**
     * A false argument is ignored, so once navigateNext is true it stays true for the life of the
     * ViewModel, and reachedPlans keeps returning true.
     */
    fun setNavigateNext(value: Boolean) {
        if (value) {
            navigateNext.value = true
        }
    }

    /** Whether the flow goes on past the code (the screen's "social" argument) once it is verified. */
    fun reachedPlans(): Boolean = navigateNext.value == true

    fun setErrorVisible(value: Boolean) {
        errorVisible.value = value
    }

    /**
     * Starts as true, and verifyCode sets it to false after dispatching a verification.
     */
    private val pendingRequest = MutableLiveData<Boolean>(true)
    private val navigateNext = MutableLiveData<Boolean>(false)
    @JvmField val submitEnabled = MutableLiveData<Boolean>(true)

    fun getSubmitEnabled(): LiveData<Boolean> {
        return submitEnabled
    }

    @JvmField val messageText = MutableLiveData<String>("")
    private val maskedMessage = MutableLiveData<String>("")

    fun getMaskedMessage(): LiveData<String> {
        return maskedMessage
    }

    /**
     * Fills the pattern with the masked contact: "Code sent to %s" with "***1234" gives "Code sent
     * to ***1234".
     */
    fun setMaskedMessage(text: String, maskedData: String) {
        maskedMessage.value = String.format(text, maskedData)
    }

    fun getUserAuthType(): String = userAuthType

    /**
     * verifyCode and startVerificationFlow branch on exactly three literals:
     * "user_authentication_phone", "user_authentication_email" and
     * "user_authentication_phone_email". Any other value launches no request.
     */
    @JvmField var userAuthType: String = "user_authentication_phone"

    fun setUserAuthType(value: String) {
        userAuthType = value
    }

    @JvmField var displayValue: String = ""
    @JvmField var phoneNumber: String = ""

    /**
     * Nothing in this class assigns these five; the inject call in init is the only place here
     * that can set them. Reading one before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var authRestClient: AuthRestClient
    lateinit var profileFacade: ProfileFacade
    lateinit var mixpanelHelper: MixpanelHelper
    lateinit var mAuthTokenManager: AuthTokenManager
    lateinit var authRepository: FacebookLoginManager

    /**
     * The callback rule registered under the key "code" passes only while this map has no "code"
     * entry, so adding one makes the code field fail validation.
     */
    var validationErrors: LinkedTreeMap<String, List<String>> = LinkedTreeMap()

    @JvmField val canResend = MutableLiveData<Boolean>(false)
    @JvmField val showRetry = MutableLiveData<Boolean>(false)
    @JvmField val showCountdown = MutableLiveData<Boolean>(false)

    @JvmField val accountData = MutableLiveData<AccountDBModel>()

    init {
        // The timer is built before injection because it needs only timeLeftMillis, which is
        // initialized above; the validator rules are added only when getValidator returns
        // non-null.
        countDownTimer = createCountDownTimer()
        ApplicationComponent2.getComponent().inject(this)
        // Three rules on the same field: the field is required, it must be exactly 6 characters
        // (LengthRangeRule(6, 6)), and it passes the callback below.
        getValidator()?.let { validator ->
            validator.addRule(pinInput, R.id.pinInput, RequiredRule())
            validator.addRule(
                pinInput, R.id.pinInput, AndRule(
                    R.string.invite_code_must_be_exactly_six_characters, LengthRangeRule(6, 6), AlwaysValidRule()
                )
            )
            // The key "code" passed here is the key that pinCodeCallback looks up in
            // validationErrors.
            validator.addRule(pinInput, R.id.pinInput, CallbackRule("code", pinCodeCallback(this)))
        }
    }

    /** The other ways in that the screen offers: "password" (sign-in with password) or "other" (more options). */
    val loginChoice = MutableLiveData<String>()

    fun onSignInWithPasswordClicked() {
        loginChoice.value = "password"
    }

    fun onOtherSignInClicked() {
        loginChoice.value = "other"
    }

    fun enableSubmit() {
        submitEnabled.value = true
    }

    /**
     * The handler reads validationErrors each time validation runs, not when the rule is created,
     * so errors stored after init still take effect.
     */
    private fun pinCodeCallback(viewModel: UserAuthenticationSocialVerificationViewModel): CallbackRule.Handler {
        return object : CallbackRule.Handler {
            override fun onValidate(key: String, value: Any?): Boolean {
                return !viewModel.validationErrors.containsKey(key)
            }

        }
    }

    private fun resetValidation() {
        // The safe-call chain means a missing validator or result is skipped silently.
        getValidator()?.result?.isValid?.set(false)
    }

    private fun recordPasswordButtonClick() {
        // Both null and "" count as not populated, so the attribute is false for an untouched
        // field.
        val completed = !pinInput.get().isNullOrEmpty()
        val attributes = mapOf("OTPCodePopulated" to completed)
        NewRelic.recordCustomEvent("AppMetrics", "SighInWithPhoneViewOTPPasswordButtonClick", attributes)
    }

    private fun recordResendClick() {
        val completed = !pinInput.get().isNullOrEmpty()
        val attributes = mapOf("OTPCodePopulated" to completed)
        NewRelic.recordCustomEvent("AppMetrics", "SighInWithPhoneViewOTPResendButtonClick", attributes)
    }

    fun recordBackButtonClick() {
        val completed = !pinInput.get().isNullOrEmpty()
        val attributes = mapOf("OTPCodePopulated" to completed)
        NewRelic.recordCustomEvent("AppMetrics", "SighInWithPhoneViewOTPBackButtonClick", attributes)
    }

    private fun createCountDownTimer(): CountDownTimer {
        // The same value is used for total duration and interval, with 1000 ms ticks. With
        // timeLeftMillis null that gives 30000 ms and about 30 ticks.
        val millis: Long = timeLeftMillis.value ?: 30000L
        return VerificationCountDownTimer(this, millis, millis, 1000L)
    }

    fun startTimer() {
        // Uses the current timeLeftMillis, so a value stored through setTimeLeftMillis starts the
        // countdown from that remaining time instead of 30 s.
        countDownTimer = createCountDownTimer().start()
    }

    fun restartTimer() {
        // The old timer is cancelled first so two timers never tick into the same LiveData.
        // Clearing timeLeftMillis makes the new timer run the full 30000 ms default.
        cancelTimer()
        setTimerActive(true)
        timeLeftMillis.value = null
        countDownTimer = createCountDownTimer().start()
    }

    fun cancelTimer() {
        countDownTimer.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops ticks from writing LiveData after the ViewModel is gone.
        cancelTimer()
    }

    fun verifyCode() {
        // The launched coroutine starts on viewModelScope's main dispatcher. The two steps after
        // the when block run as soon as it first suspends, not after the server answers.
        setLoadingIndicator(true)
        when (userAuthType) {
            "user_authentication_phone" -> {
                launchPhoneVerification()
            }
            "user_authentication_email" -> {
                launchEmailVerification()
            }
            "user_authentication_phone_email" -> {
                launchPhoneEmailVerification()
            }
            else -> {
            }
        }

        setPendingRequest(false)
        resetValidation()
    }

    /**
     * fromResend is passed unchanged to the chosen flow task, which separates a first request from
     * a resend.
     */
    fun startVerificationFlow(fromResend: Boolean) {
        when (userAuthType) {
            "user_authentication_phone" -> {
                launchPhoneFlow(fromResend)
            }
            "user_authentication_email" -> {
                launchEmailFlow(fromResend)
            }
            "user_authentication_phone_email" -> {
                launchPhoneEmailFlow(fromResend)
            }
            else -> {
            }
        }
    }

    private fun launchPhoneEmailVerification() {
        viewModelScope.launch {
            phoneEmailVerificationTask(this@UserAuthenticationSocialVerificationViewModel)
        }
    }

    private fun launchEmailVerification() {
        viewModelScope.launch {
            emailVerificationTask(this@UserAuthenticationSocialVerificationViewModel)
        }
    }

    private fun launchPhoneVerification() {
        viewModelScope.launch {
            phoneVerificationTask(this@UserAuthenticationSocialVerificationViewModel)
        }
    }

    /**
     * Unlike startVerificationFlow, this always calls the same task whatever userAuthType holds.
     */
    fun requestOtp() {
        viewModelScope.launch {
            requestOtpTask(this@UserAuthenticationSocialVerificationViewModel)
        }
    }

    fun onSubmitPressed() {
        // Submit is disabled before the request starts so repeated taps do not send several
        // verifications; enableSubmit turns it back on.
        submitEnabled.value = false
        setLoading(true)
        mixpanelHelper.trackOtpSubmitClick()
        recordPasswordButtonClick()
        verifyCode()
    }

    fun onResendPressed() {
        // The code field is cleared on every press, but the resend itself goes ahead only while no
        // countdown is running.
        pinInput.set("")
        if (!isTimerActive()) {
            setCanResend(true)
            mixpanelHelper.trackOtpResendClick()
            recordResendClick()
            startVerificationFlow(true)
        }
    }

    fun onRetryRequested() {
        mixpanelHelper.trackRetryClick()
        setShowRetry(true)
    }

    internal suspend fun fetchVerificationWithVoice(key: String, fromResend: Boolean): MobileNumberOrEmailLoginResponseSM {
        // The task runs on the IO dispatcher while the calling coroutine waits for its result;
        // each fetch function below follows this pattern.
        return withContext(Dispatchers.IO) {
            fetchVerificationWithVoiceTask(this@UserAuthenticationSocialVerificationViewModel, key, fromResend)
        }
    }

    internal suspend fun fetchVerificationWithContext(key: String, email: String, isVoice: Boolean): MobileNumberOrEmailLoginResponseSM {
        return withContext(Dispatchers.IO) {
            fetchVerificationWithContextTask(this@UserAuthenticationSocialVerificationViewModel, key, email, isVoice)
        }
    }

    private fun launchEmailFlow(fromResend: Boolean) {
        viewModelScope.launch {
            emailFlowTask(this@UserAuthenticationSocialVerificationViewModel, fromResend)
        }
    }

    private fun launchPhoneFlow(fromResend: Boolean) {
        viewModelScope.launch {
            phoneFlowTask(this@UserAuthenticationSocialVerificationViewModel, fromResend)
        }
    }

    private fun launchPhoneEmailFlow(fromResend: Boolean) {
        viewModelScope.launch {
            phoneEmailFlowTask(this@UserAuthenticationSocialVerificationViewModel, fromResend)
        }
    }

    internal suspend fun fetchPhoneVerification(key: String): MobileNumberOrEmailLoginResponseSM {
        return withContext(Dispatchers.IO) {
            fetchPhoneVerificationTask(this@UserAuthenticationSocialVerificationViewModel, key)
        }
    }

    internal suspend fun fetchEmailVerification(key: String): MobileNumberOrEmailLoginResponseSM {
        return withContext(Dispatchers.IO) {
            fetchEmailVerificationTask(this@UserAuthenticationSocialVerificationViewModel, key)
        }
    }

    internal suspend fun fetchPhoneAndEmailVerification(k1: String, k2: String): MobileNumberOrEmailLoginResponseSM {
        return withContext(Dispatchers.IO) {
            fetchPhoneAndEmailVerificationTask(this@UserAuthenticationSocialVerificationViewModel, k1, k2)
        }
    }

    internal suspend fun fetchPhoneVerificationWithVoice(key: String, fromResend: Boolean): MobileNumberOrEmailLoginResponseSM {
        return withContext(Dispatchers.IO) {
            fetchPhoneVerificationWithVoiceTask(this@UserAuthenticationSocialVerificationViewModel, key, fromResend)
        }
    }

    internal suspend fun checkAuthStatus() {
        // Same dispatcher switch as the fetches, but nothing is returned, so results can only
        // reach the screen through this ViewModel's state.
        withContext(Dispatchers.IO) {
            checkAuthStatusTask(this@UserAuthenticationSocialVerificationViewModel)
        }
    }

    /**
     * A null account gives null; otherwise the value comes from the account's email field through
     * get().
     */
    fun getEmail(accountData: AccountDBModel?): String? = accountData?.let { it.email.get() }
}
