package com.ralsator.android.viewmodels

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.internal.LinkedTreeMap
import com.ralsator.android.R
import com.ralsator.android.controllers.activity.WalletOTPUpdateProfileActivity
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.view.ValidatorViewModel
import javax.inject.Inject
import com.ralsator.android.facades.ProfileFacade
import shared.app.core.livedata.SingleLiveEvent
import shared.mobile.base.manager.otp.OtpManager
import shared.mobile.base.manager.otp.OtpViewState.OTPViewStateHandler
import core.app.base.utils.DeepLinkParsingUtility
import com.ralsator.android.utils.MixpanelHelper
import com.ralsator.android.models.database.AccountDBModel
import com.ralsator.android.models.server.AccountResponseSM
import app.ui.kit.core.network.callback.ResponseCallback
import common.framework.android.lib.api.callback.ApiResult
import shared.mobile.base.util.OtpStatusUtil.OtpStatus
import core.data.remote.api.model.base.ApiError
import core.forms.common.android.validator.rules.AlwaysValidRule
import modules.common.android.base.validation.rules.CallbackRule
import com.ralsator.android.secommon.util.validation.rules.AndRule as CompositeRule
import com.ralsator.android.secommon.util.validation.rules.LengthRangeRule as RangeRule
import com.ralsator.android.secommon.util.validation.rules.RequiredRule

// handles OTP Entry
class OTPVerificationViewModel : ValidatorViewModel() {

    // handles otp data
    @Inject
    lateinit var otpManager: OtpManager

    // handles providing profile data
    @Inject
    lateinit var profileFacade: ProfileFacade

    // handles deep link redirection
    @Inject
    lateinit var deepLinkParsingUtility: DeepLinkParsingUtility

    // handles mixpanel reporting
    @Inject
    lateinit var mixpanelHelper: MixpanelHelper

    // State variables
    private var fieldErrors: LinkedTreeMap<String, MutableList<String>> = LinkedTreeMap()
    private val viewState = SingleLiveEvent<OTPViewStateHandler>()
    private val otpCode = ObservableField<String>()
    private val otpStatus: MutableLiveData<OtpStatus> = MutableLiveData()
    private val submitEnabled = MutableLiveData(true)
    private val maskedMessage = MutableLiveData("")
    private val timerMessage = MutableLiveData("")
    private val timedOut = MutableLiveData(false)
    private val resending = MutableLiveData(false)
    private val timeLeft = MutableLiveData(0)
    /**
     * Null means no remaining time is stored, so getTimer counts down the full 30 seconds.
     */
    private val timeLeftLiveData : MutableLiveData<Long> = MutableLiveData()
    private val error = SingleLiveEvent<ApiError>()
    /**
     * This starts true. saveOtp turns it off while verifying, and handleError posts true again.
     */
    private val saving = MutableLiveData(true)
    /**
     * This must stay below timeLeftLiveData. Property initializers run in declaration order and
     * getTimer reads that field, which would still be null above it. This timer is only built, not
     * started; startTimer and restartTimer replace it.
     */
    private var timer: CountDownTimer = getTimer()

    /**
     * Function to mark as timed out in order to show resend message
     */
    private fun markAsTimedOut() {
        // otp code not valid, show message
        timedOut.value = true
    }

    // getters
    fun getTimeLeft() : LiveData<Int> = timeLeft
    /**
     * Resend is enabled by the timed-out flag itself, which markAsTimedOut turns on.
     */
    fun getResendEnabled() : LiveData<Boolean> = timedOut
    fun getOtpCode() : ObservableField<String> = otpCode
    fun getTimerMessage() : LiveData<String> = timerMessage
    fun getViewState() : LiveData<OTPViewStateHandler> = viewState
    fun getTimeLeftLiveData() : LiveData<Long> = timeLeftLiveData
    fun getMaskedMessage() : LiveData<String> = maskedMessage

    // function to reset input
    fun resetOtpInput() {

        // reset field
        otpCode.set("")

        // if not resending
        // otp code not valid, show message
        if (!isResending) markAsTimedOut()
    }

    // when resending code
    fun getResending() : LiveData<Boolean> = resending

    // helper
    val isResending: Boolean get() = getResending().value == true

    // when saving the code
    fun getSaving() : LiveData<Boolean> = saving

    // handler for when a success occurs
    fun handleSuccess() {

        // process redirection link if needed
        val redirectLink = otpManager.getRedirectLink() ?: ""
        // A null link became an empty string above, so both cases skip deep link parsing.
        if (redirectLink.isNotEmpty())
            deepLinkParsingUtility.parseDeepLink(redirectLink)

        // close screen
        viewState.value = OTPViewStateHandler.Close

        // clear otp data
        otpManager.clear()
    }

    // starts timer
    fun startTimer() {

        // start timer
        timer = getTimer().start()
    }

    // re-starts timer
    // this is needed because countdowntimer cant be reused
    fun restartTimer() {

        // flag as resending
        setResending(true)

        // reset timer data
        timeLeftLiveData.value = null

        // stop any timer still counting down
        timer.cancel()

        // start timer
        timer = getTimer().start()
    }

    // saves the otp from the edit text
    fun saveOtp() {

        // With no code entered nothing happens: saving stays as it was and no request is sent.
        val code = otpCode.get() ?: return

        // stop saving
        saving.value = false

        // report the save action
        mixpanelHelper.trackOtpButton("Save And Continue", getOtpTarget())

        // provide the otp to the profile
        profileFacade.verifyOtp(code, null, SaveOtpCallback(this@OTPVerificationViewModel ))
    }

    // delegates to OTPManager
    fun getOtpTarget() : String {
        // init calls this for the screen event, so injection must come first there, or the
        // lateinit otpManager throws.
        return otpManager.getTarget()
    }

    fun getSubmitEnabled(): LiveData<Boolean> = submitEnabled

    fun getOtpStatus(): LiveData<OtpStatus> = otpStatus

    fun getError(): LiveData<ApiError> = error

    fun getFieldErrors(): LinkedTreeMap<String, MutableList<String>> = fieldErrors

    // setups buttons, validation, and screen state
    init {

        // inject
        ApplicationComponent2.getInstance().inject(this)

        // setup validation
        validator?.let {

            // add required rule
            it.addRule(otpCode, R.id.otpCodeEditText, RequiredRule())

            // add range rule so
            // otp code is exactly six chars
            it.addRule(otpCode, R.id.otpCodeEditText, CompositeRule(
                R.string.invite_code_must_be_exactly_six_characters,
                    RangeRule(6, 6),
                    AlwaysValidRule()))

            // add otp code rule
            it.addRule(otpCode, R.id.otpCodeEditText, CallbackRule("code", ValidatorCallback(this)))

            // validate
            it.validate(true)
        }

        // send mixpanel event
        mixpanelHelper.trackOtpScreen(getOtpTarget(), "Send Code")

        // set Initial viewStateD
        viewState.value = OTPViewStateHandler.ShowInfo
    }

    // helper function to get timer
    private fun getTimer() : CountDownTimer {

        // resume from the stored time left, or count down 30 seconds
        val millisInFuture = timeLeftLiveData.value ?: 30000L

        // ticks once a second
        return OtpCountDownTimer(this, millisInFuture, millisInFuture, 1000L)
    }

    /**
     * Only restartTimer sets this. While it is true, setTimerMessage formats the text with the
     * time left.
     */
    private fun setResending(resending: Boolean) { this.resending.value = resending }

    // reports leaving the otp flow and opens the profile update screen
    private fun openUpdateProfile() {
        // The exit is reported before navigating away and closing this screen.
        mixpanelHelper.trackOtpExit(getOtpTarget(), false)
        navigationManager.navigateTo(WalletOTPUpdateProfileActivity::class.java)
        viewState.value = OTPViewStateHandler.Close
    }

    // make call to resend w/o destination handling
    fun resendCode(resendMobile: Boolean) {

        // disable submit until answer is given
        submitEnabled.value = false

        // make otp send profile call
        profileFacade.sendOtp(SendOtpCallback(this@OTPVerificationViewModel ), resendMobile)
    }

    // handles error output
    private fun handleError(apiError: ApiError) {

        // turn on save button
        saving.postValue(true)

        // publish error up the chain
        error.postValue(apiError)
    }

    /**
     * Function to format otp error messages
     */
     private fun getOTPErrorMessage(apiError: ApiError) : String {

        // if field errors is available
        val errors = apiError.getFieldErrors()

        // if its for mobile number
        if (errors != null && errors.containsKey("mobile_number")) {

            // valid string?
            val mobileMessage = errors["mobile_number"]?.get(0).toString()

            // if length, its valid
            if (mobileMessage.isNotEmpty()) return mobileMessage
        }

        // This is used whenever there is no mobile_number field error with a non-empty first
        // message.
        return apiError.getErrorDescription()
    }

    /**
     * Helper functions to manage timers
     */
    // sets the timer message
    fun setTimerMessage(text: String) {

        // timer active?
        if (isResending) {

            // format the message with the time left
            val message = String.format(text, getTimeLeft().value)

            // set message
            this.timerMessage.value = message
        }

        // no countdown running
        else {

            // set message as is
            this.timerMessage.value = text
        }
    }

    // helper function to cancel timer on VM clear
    override fun onCleared() {

        // call to clear
        super.onCleared()

        // stop timer
        cancelTimer()
    }

    // exposes timer
    fun cancelTimer() = timer.cancel()

    /**
     * text is a format string whose placeholder receives maskedData.
     */
    fun setMaskedMessage(text: String, maskedData: String) {
        this.maskedMessage.value = String.format(text, maskedData)
    }

    /**
     * getTimer resumes from this value. restartTimer nulls it first, so a resend counts a fresh 30
     * seconds.
     */
    fun setTimeLeftMillis(timeLeftMillis: Long) {
        this.timeLeftLiveData.value = timeLeftMillis
    }

    /**
     * This replaces the whole map. getFieldErrors returns this same instance, not a copy.
     */
    fun setFieldErrors(fieldErrors: LinkedTreeMap<String, MutableList<String>>) {
        this.fieldErrors = fieldErrors
    }

    // close out view
    fun dismiss() {

        // report the dismissal
        mixpanelHelper.trackOtpButton("Dismiss", getOtpTarget())
        // After the cancelled result is recorded, closing goes through handleSuccess, so any
        // stored redirect link is still parsed and otpManager is cleared.
        mixpanelHelper.trackOtpExit(getOtpTarget(), false)

        // report the cancellation
        otpManager.setResult(cancelReason)

        // close view
        handleSuccess()
    }

    /** Counts the code's time down: the seconds left each tick (kept to resume from), timed out at the end. */
    class OtpCountDownTimer(private val model: OTPVerificationViewModel, millisInFuture: Long,
                            startMillis: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            model.timeLeft.value = (millisUntilFinished / 1000).toInt()
            model.setTimeLeftMillis(millisUntilFinished)
        }

        override fun onFinish() {
            model.timeLeft.value = 0
            model.markAsTimedOut()
        }
    }

    /** The code's check: it passes while the server's field errors hold none under its key. */
    class ValidatorCallback(private val model: OTPVerificationViewModel) : CallbackRule.Handler {
        override fun onValidate(key: String, value: Any?): Boolean = model.getFieldErrors()[key].isNullOrEmpty()
    }

    /** The code's verification: a verified code ends the step, else the error is shown and saving is on again. */
    class SaveOtpCallback(private val model: OTPVerificationViewModel) : ResponseCallback<AccountDBModel, AccountResponseSM> {
        override fun onCompletion(result: ApiResult<AccountDBModel, AccountResponseSM>) {
            val response = result.response
            if (response != null && response.isSuccessful) {
                model.mixpanelHelper.trackOtpExit(model.getOtpTarget(), true)
                model.otpManager.setResult(successReason)
                model.handleSuccess()
            } else {
                model.handleError(response ?: AccountResponseSM())
            }
        }
    }

    /** A resent code: a sent one restarts the count; a number that takes no code asks to update the profile. */
    class SendOtpCallback(private val model: OTPVerificationViewModel) : ResponseCallback<AccountDBModel, AccountResponseSM> {
        override fun onCompletion(result: ApiResult<AccountDBModel, AccountResponseSM>) {
            val response = result.response ?: AccountResponseSM()
            // re-enable submit
            model.submitEnabled.postValue(true)
            when {
                response.isSuccessful -> model.restartTimer()
                response.getFieldErrors()?.containsKey("mobile_number") == true -> model.openUpdateProfile()
                else -> model.handleError(ApiError(response.getErrorTitle(), model.getOTPErrorMessage(response), response.getFieldErrors()))
            }
        }
    }

    companion object {
        private val tag: String = OTPVerificationViewModel::class.java.simpleName

        /**
         * dismiss stores this as the result in otpManager.
         */
        private const val cancelReason = "cancelled"
        private const val successReason = "success"
    }
}
