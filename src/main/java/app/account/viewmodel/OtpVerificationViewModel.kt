/*
 * Drives code entry and verification for merging accounts: it validates a six-character code, runs
 * the repository's merge calls in viewModelScope and turns non-success responses into
 * AccountResult events and bottom sheet changes. Screen state lives in LiveData streams plus one
 * events StateFlow, and emitEvent, setViewState and notifyCodeSent each clear loading before
 * publishing. A CountDownTimer ticking each second runs 30 seconds, or resumes from
 * remainingMillis, and its finish resets the countdown fields and hides the code input. Server
 * field errors reach the validator only briefly, through fieldErrors, during
 * handleMergeAccountResponse.
 */
package app.account.viewmodel

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.AccountResult
import account.data.MergeAccountDataSource
import api.model.ApiResult2
import app.resources.StringIds
import app.resources.ViewIds
import app.session.SeAnalyticsManager as UserFrameworkAnalyticsManager
import app.status.HttpStatus
import com.google.gson.internal.LinkedTreeMap
import com.ralsator.android.secommon.util.validation.rules.FieldErrorRule
import com.ralsator.android.secommon.util.validation.rules.LengthRangeRule
import com.ralsator.android.secommon.util.validation.rules.OrRule
import com.ralsator.android.secommon.util.validation.rules.RequiredRule
import com.ralsator.android.secommon.viewmodel.ValidatedViewModel
import com.ralsator.android.userframework.model.response.MergeAccountsResponse
import com.ralsator.android.userframework.util.BottomSheetType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

abstract class OtpVerificationViewModel(
    private val accountUpdateRepository: MergeAccountDataSource,
    private val userFrameworkAnalyticsManager: UserFrameworkAnalyticsManager
) : ValidatedViewModel() {

    /** remaining countdown time in milliseconds */
    fun getRemainingMillis(): LiveData<Long?> = remainingMillis

    /** current bottom sheet type the UI should display */
    fun getBottomSheetType(): MutableLiveData<BottomSheetType> =
        bottomSheetType

    /**
     * Counts every press, even during a running countdown: attemptCount goes 0→5 over the first
     * five presses, and the sixth sees 5 > 4 and ends in TooManyAttempts.
     */
    fun onResendCodeClicked() {
        // Clear the entered code
        codeInput.set("")

        // Attempts limit check FIRST
        if (attemptCount > 4) {
            setViewState(ViewState.TooManyAttempts)
            return
        }

        attemptCount += 1

        // The code input is only shown again once the countdown has finished
        if (isTimerRunning()) {
            return
        }

        // Goes through setShowCodeInput, so verifying is cleared as well.
        setShowCodeInput(true)
    }

    // -----------------------------------------------------------------------------------------
    // State
    // -----------------------------------------------------------------------------------------

    sealed class ViewState {
        /**
         * Idle is the initial viewState; within this class only TooManyAttempts is ever set.
         */
        object Idle : ViewState()
        object Verified : ViewState()
        object Expired : ViewState()
        object Failed : ViewState()
        object TooManyAttempts : ViewState()
    }

    /**
     * Server field errors keyed by field name, read by the FieldErrorRule through getFieldErrors3;
     * they are only non-empty during one validate() call in handleMergeAccountResponse.
     */
    @JvmField protected var fieldErrors: LinkedTreeMap<String, List<String>> = LinkedTreeMap()

    @JvmField protected var contactInfo: String = ""

    // -----------------------------------------------------------------------------------------
    // UI streams
    // -----------------------------------------------------------------------------------------

    @JvmField protected val codeInput = ObservableField<String>()

    private val loading = MutableLiveData(false)
    private val viewState = MutableLiveData<ViewState>(ViewState.Idle)
    private val codeSent = MutableLiveData(false)
    private val verifying = MutableLiveData(false)
    private val showCodeInput = MutableLiveData(false)
    private val timerRunning = MutableLiveData(false)
    private val countdownSeconds = MutableLiveData(0)
    /**
     * Null means nothing to resume, so createCountdownTimer falls back to 30 seconds; onTick keeps
     * it current, while onFinish and restartCountdown reset it.
     */
    private val remainingMillis = MutableLiveData<Long?>(null)
    /**
     * Must stay declared after remainingMillis, because createCountdownTimer reads that field
     * during construction; this timer is not started here.
     */
    private var countDownTimer: CountDownTimer = createCountdownTimer()
    /**
     * Starts as DIDNT_GET_CODE and switches to SEND_NEW_CODE after server field errors for a
     * rejected code.
     */
    @JvmField protected val bottomSheetType = MutableLiveData(BottomSheetType.DIDNT_GET_CODE)
    private val timerText = MutableLiveData("")


    /**
     * MergeFailed is both the initial value and the value reset before each resend or verify
     * request.
     */
    private val mutableEvents = MutableStateFlow<AccountResult>(AccountResult.MergeFailed)
    private val events: StateFlow<AccountResult> = mutableEvents




    // -----------------------------------------------------------------------------------------
    // Public helpers
    // -----------------------------------------------------------------------------------------

    fun getLoading(): LiveData<Boolean> = loading
    fun getViewState(): LiveData<ViewState> = viewState
    fun getCodeSent(): LiveData<Boolean> = codeSent
    fun getVerifying(): LiveData<Boolean> = verifying
    fun getShowCodeInput(): LiveData<Boolean> = showCodeInput
    fun getTimerRunning(): LiveData<Boolean> = timerRunning
    /** The resend link is usable while no countdown runs. */
    fun getResendEnabled(): LiveData<Boolean> = timerRunning.map { !it }
    fun getCountdownSeconds(): LiveData<Int> = countdownSeconds
    fun observeBottomSheetType(): LiveData<BottomSheetType> = bottomSheetType
    fun getFieldErrors3(): LinkedTreeMap<String, List<String>> = fieldErrors
    fun getContactInfo(): String = contactInfo
    fun getTimerText(): LiveData<String> = timerText
    fun getEvents(): StateFlow<AccountResult> = events
    fun getCodeInput(): ObservableField<String> = codeInput

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    fun setVerifying(isVerifying: Boolean) {
        verifying.value = isVerifying
    }

    fun setViewState(state: ViewState) {
        setLoading(false)
        viewState.value = state
    }

    fun notifyCodeSent(sent: Boolean) {
        setLoading(false)
        codeSent.value = sent
    }

    fun setShowCodeInput(show: Boolean) {
        setVerifying(false)
        showCodeInput.value = show
    }

    fun setContactInfo(info: String) {
        contactInfo = info
    }

    /**
     * Clearing loading here means every response path ends loading without its own call.
     */
    fun emitEvent(result: AccountResult) {
        setLoading(false)
        mutableEvents.value = result
    }

    /**
     * Replaces the reference; the validation rule reads through getFieldErrors3, so it sees the
     * new map.
     */
    fun setFieldErrors(map: LinkedTreeMap<String, List<String>>) {
        fieldErrors = map
    }

    /**
     * While counting, text is a format pattern: "Resend in %d s" with countdownSeconds 12 gives
     * "Resend in 12 s"; otherwise text is used unformatted.
     */
    fun updateTimerText(text: String) {
        if(isTimerRunning()) {
            timerText.value = String.format(text, getCountdownSeconds().value)
        } else {
            timerText.value = text
        }
    }

    /**
     * With no validator nothing is added; otherwise otpCode must be present, exactly 6 characters
     * long (e.g. "12345" fails with otpCodeInvalid) and free of server errors under the "code"
     * key.
     */
    fun addValidationRules() {
        validator?.let {
            codeInput.apply {
                it.addRule(this, ViewIds.otpCode, RequiredRule())
                it.addRule(
                    this,
                    ViewIds.otpCode,
                    OrRule(StringIds.otpCodeInvalid, LengthRangeRule(6,6))
                )
                it.addRule(this, ViewIds.otpCode, FieldErrorRule("code", object :
                    FieldErrorRule.IGetFieldErrorsListener {
                    // Read at validation time, so it reflects whatever fieldErrors holds at that
                    // moment.
                    override fun getFieldErrors(): LinkedTreeMap<String, List<String>> {
                        return getFieldErrors3()
                    }

                }))
            }
        }

    }

    // -----------------------------------------------------------------------------------------
    // Countdown (30 seconds unless resumed, 1s ticks)
    // -----------------------------------------------------------------------------------------

    private var attemptCount: Int = 0

    // Resumes from the remaining time when a countdown was already in progress
    fun createCountdownTimer(): CountDownTimer {
        // For example, remainingMillis 12_400 gives a 12.4-second timer, and null gives 30
        // seconds.
        val millis = remainingMillis.value ?: 30_000L
        return ResendCountdownTimer(millis)
    }

    /**
     * Unlike restartCountdown, this keeps remainingMillis so a paused countdown resumes, and it
     * neither cancels the previous timer nor sets timerRunning.
     */
    fun startCountdown() {
        countDownTimer = createCountdownTimer()
        countDownTimer.start()
    }

    fun setTimerRunning(isRunning: Boolean) {
        timerRunning.value = isRunning
    }

    fun restartCountdown() {
        countDownTimer.cancel()
        setTimerRunning(true)
        // Must precede createCountdownTimer, or the new timer would resume instead of running the
        // full 30 seconds.
        remainingMillis.value = null
        countDownTimer = createCountdownTimer()
        countDownTimer.start()
    }

    fun isTimerRunning(): Boolean = getTimerRunning().value ?: false

    /**
     * CountDownTimer.cancel does not call onFinish, so timerRunning and remainingMillis keep their
     * values and a later startCountdown resumes from them.
     */
    fun cancelCountdown() {
        countDownTimer.cancel()

    }

    fun setRemainingMillis(millis: Long) {
        remainingMillis.value = millis
    }

    override fun onCleared() {
        super.onCleared()
        // Stops ticks from writing to LiveData after the ViewModel is gone.
        cancelCountdown()
    }


    /**
     * Inner so its callbacks can write the outer LiveData; setting .value there works only on the
     * main thread.
     */
    inner class ResendCountdownTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1_000L) {
        override fun onTick(millisUntilFinished: Long) {
            remainingMillis.value = millisUntilFinished
            // Truncates, so 12_999 ms shows as 12 seconds.
            val seconds = java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                .toInt()
            countdownSeconds.value = seconds
        }

        override fun onFinish() {
             // timer stopped
            setTimerRunning(false)
            countdownSeconds.value = 0
            remainingMillis.value = null
            // Written directly rather than through setShowCodeInput, so verifying is left
            // unchanged.
            showCodeInput.value = false
        }
    }

    // -----------------------------------------------------------------------------------------
    // Actions
    // -----------------------------------------------------------------------------------------

    fun handleMergeAccountResponse(mergeAccountResponse: MergeAccountsResponse?) {
        // A null response yields no event and leaves state untouched.
        mergeAccountResponse ?: return

            when(mergeAccountResponse.statusCode) {
                HttpStatus.tooManyRequests -> {
                    emitEvent(AccountResult.MergeExpired)
                }
                // A missing error string or an unlisted one yields no event.
                HttpStatus.badRequest -> {
                    mergeAccountResponse.errorResponse?.error?.let { error ->
                        when (error) {
                            "merge_has_wallet" -> {
                                emitEvent(AccountResult.MergeUnlinked)
                            }
                            "merge_account_invalid_number" -> {
                                emitEvent(AccountResult.MergeDeclined)
                            }
                            "invalid_code",
                            "invalid_request" -> {
                                // Plain let, not ?.let, so a null map reaches isNullOrEmpty and
                                // takes the MergeCancelled branch.
                                mergeAccountResponse.errorResponse?.fieldErrors.let {
                                    if (!it.isNullOrEmpty()) {
                                        fieldErrors = mergeAccountResponse.errorResponse?.fieldErrors as LinkedTreeMap<String, List<String>>
                                        // Validating while the map is filled lets the
                                        // FieldErrorRule report the server errors; clearing it
                                        // afterwards, which empties the response's own map, keeps
                                        // later validations from repeating them.
                                        validate()
                                        fieldErrors.clear()

                                        emitEvent(AccountResult.MergeLoading)
                                        bottomSheetType.value = BottomSheetType.SEND_NEW_CODE
                                    } else {
                                        emitEvent(AccountResult.MergeCancelled)
                                    }
                                }
                            }
                            "merge_limit" -> {
                                emitEvent(AccountResult.MergeLocked)
                            }
                        }
                    }
                }
                HttpStatus.notFound -> {
                    emitEvent(AccountResult.MergeRetry)
                }
                // Both server-side failures map to the same MergeNone event.
                HttpStatus.internalServerError,
                HttpStatus.serviceUnavailable -> {
                    emitEvent(AccountResult.MergeNone)
                }
            }
    }
    /**
     * Runs getMergeStatus on the IO dispatcher and returns its result unchanged; nothing in this
     * class calls it.
     */
    suspend fun updateAccount(
        updatedInfo: HashMap<String, Any>
    ): ApiResult2 = withContext(Dispatchers.IO) {
        accountUpdateRepository.getMergeStatus(updatedInfo)
    }


    /**
     * A null token returns before any state changes; an ok response emits nothing beyond the
     * MergeFailed reset, and a null result only clears loading.
     */
    fun resendMergeAccountOTP(
        mergeToken: String?,
        emailOrPhone: String,
        isResendCodeAction: Boolean = false
    ) {
        mergeToken ?: return
        emitEvent(AccountResult.MergeFailed)
        setLoading(true)

        viewModelScope.launch {
            val result = accountUpdateRepository.mergeAccount(
                mergeToken,
                emailOrPhone,
                isResendCodeAction
            )
            // Cleared before handling the result, so loading ends even when no event follows.
            setLoading(false)
            if (result != null) {

                if (result.statusCode != HttpStatus.ok) {
                    handleMergeAccountResponse(result)

                }
            }
        }
    }


    /**
     * Only checks mergeToken for null; the request sends just the code, as given, without running
     * the validator first.
     */
    fun verifyMergeAccountOTP(
        mergeToken: String?,
        code: String?
    ) {
        mergeToken ?: return
        emitEvent(AccountResult.MergeFailed)

        setLoading(true)

        viewModelScope.launch {

            val result =
                accountUpdateRepository.redeemCode(code)
            setLoading(false)
            if (result != null) {
                // Only 202 Accepted counts as success, and the whole response travels inside
                // MergeSuccess.
                if (result.statusCode == HttpStatus.accepted) {

                        emitEvent(AccountResult.MergeSuccess(result))

                } else {
                    handleMergeAccountResponse(result)
                }
            }
        }
    }

    /**
     * Asks for a merge code for the account that lookupType/value names. A sent code is reported
     * through notifyCodeSent; any other answer goes to handleMergeAccountResponse.
     */
    fun sendLookup(lookupType: String, value: String) {
        viewModelScope.launch {
            // Every emitted item is handled, so several emissions can trigger several events; a
            // null item reaches the handler, which ignores it, and loading is never set here.
            accountUpdateRepository.initiateMerge(lookupType, value).collect {
                if (it?.statusCode == HttpStatus.ok) {
                    notifyCodeSent(true)
                } else {
                    handleMergeAccountResponse(it)
                }
            }
        }
    }

    /**
     * Only forwards the text to the analytics error log; no LiveData or event changes.
     */
    fun showMessage(message: String) {
        userFrameworkAnalyticsManager.logErrorEvent(
            message = message,
        )
    }
}
