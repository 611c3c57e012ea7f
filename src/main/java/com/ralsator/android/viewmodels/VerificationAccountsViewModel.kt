/*
 * Verifies a code sent to an email address or phone number and exposes the resulting
 * CombineAccountsSM to the screen. The screen stores the lookup with setLookup. Verification is
 * requested through resend and startVerification, and the entered code is sent through submit and
 * sendCode. Each of these builds a request map and launches a coroutine object in viewModelScope.
 * A CountDownTimer is rebuilt on every start from the stored remaining milliseconds, and resetCode
 * enables resend only while no timer runs. LiveData fields carry progress, timer, submit and
 * result state to observers, and analytics calls go to the injected MixpanelHelper.
 */
package com.ralsator.android.viewmodels

import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.internal.LinkedTreeMap
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.server.CombineAccountsSM
import com.ralsator.android.models.view.ValidatorViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import lib.app.core.facades.CombineAccountFacade
import app.model.InputType
import shared.app.core.livedata.SingleLiveEvent
import lib.shared.app.managers.CombineAccountsManager
import com.ralsator.android.utils.MixpanelHelper
import core.forms.common.android.validator.rules.AlwaysValidRule
import modules.common.android.base.validation.rules.CallbackRule
import com.ralsator.android.secommon.util.validation.rules.AndRule
import com.ralsator.android.secommon.util.validation.rules.LengthRangeRule
import com.ralsator.android.secommon.util.validation.rules.RequiredRule

class VerificationAccountsViewModel : ValidatorViewModel(){
    @Inject
    lateinit var combineAccountFacade: CombineAccountFacade
    @Inject
    lateinit var combineAccountManager: CombineAccountsManager
    @Inject
    lateinit var mixpanelHelper: MixpanelHelper
    /**
     * Set only by trackLookupByType and read by trackCombineStatus, so trackLookupByType must run
     * first or the lateinit read throws.
     */
    private lateinit var mixpanelLookupType: String
    var arguments: Bundle? = null

    // When set, verification is always requested for the phone number.
    var useVoice: Boolean = false
    val code = ObservableField<String>()
    var errors = LinkedTreeMap<String, List<String>>()
    private var _message = MutableLiveData(
        ""
    )
    private var _timerText = MutableLiveData("")
    private val _progressVisible = MutableLiveData(false)
    private val _resendEnabled = MutableLiveData(false)
    private val _timerRunning = MutableLiveData(false)
    /**
     * Internal, so code elsewhere in the module can write the remaining time that updateTimerText
     * formats.
     */
    internal val _timeLeft = MutableLiveData(0)
    private val _timeLeftInMillis = MutableLiveData<Long?>()

    private val _successMessage = SingleLiveEvent<String>()
    private val _accountsResult = SingleLiveEvent<CombineAccountsSM>()
    private var lookupDataLiveData = MutableLiveData("")
    private var lookupTypeLiveData = MutableLiveData("")
    private var lookupSourceLiveData = MutableLiveData("")
    /**
     * This initializer runs during construction and reads _timeLeftInMillis, so it must stay below
     * that field's declaration. The timer is built here but not started.
     */
    private var countDownTimer: CountDownTimer = getCountDownTimer()

    private var _submitted = MutableLiveData(false)
    /**
     * Starts true and turns false from submit until finishCombine posts true again.
     */
    private val _combineFinished = MutableLiveData(true)
    private val _pinErrorVisible = MutableLiveData(false)
    private val _voiceRequestedPage = MutableLiveData(false)

    val message: LiveData<String>
        get() = _message

    val timerText: LiveData<String>
        get() = _timerText

    val progressVisible: LiveData<Boolean>
        get() = _progressVisible

    val resendEnabled: LiveData<Boolean>
        get() = _resendEnabled

    val timerRunning: LiveData<Boolean>
        get() = _timerRunning

    val timeLeft: LiveData<Int>
        get() = _timeLeft

    val timeLeftInMillis: LiveData<Long?>
        get() = _timeLeftInMillis

    val successMessage: LiveData<String>
        get() = _successMessage

    val accountsResult: LiveData<CombineAccountsSM>
        get() = _accountsResult

    val submitted: LiveData<Boolean>
        get() = _submitted

    val combineFinished: LiveData<Boolean>
        get() = _combineFinished

    val pinErrorVisible: LiveData<Boolean>
        get() = _pinErrorVisible

    val voiceRequestedPage: LiveData<Boolean>
        get() = _voiceRequestedPage

    private fun clearValidationResult() = getValidator()?.result?.isValid?.set(false)

    init {
        // Fills the @Inject lateinit fields. Any use of them before this line throws.
        ApplicationComponent2.getInstance().inject(this)
        // Binds three rules to code for R.id.pinInput: the value must be present, its length range
        // has both minimum and maximum set to 6, and a callback rule under the key "code" is
        // checked.
        getValidator()?.let { validator ->
            validator.addRule(
                this.code, R.id.pinInput, RequiredRule()
            )
            validator.addRule(
                this.code, R.id.pinInput, AndRule(
                    R.string.invite_code_must_be_exactly_six_characters, LengthRangeRule(6, 6), AlwaysValidRule()
                )
            )
            validator.addRule(this.code, R.id.pinInput, CallbackRule(
                "code", CodeValidationCallback(
                    this@VerificationAccountsViewModel
                )
            )
            )
        }
    }

    private fun getCountDownTimer(): CountDownTimer {
        // A null value means a full 30000 ms run. After setTimeLeftMillis(12000), the next timer
        // runs for 12000 ms instead.
        val millisInFuture = _timeLeftInMillis.value ?: 30000L
        return CodeCountDownTimer(this, millisInFuture, millisInFuture, 1000L)
    }

    private val lookupData: LiveData<String>
        get() = lookupDataLiveData

    private val lookupType: LiveData<String>
        get() = lookupTypeLiveData

    private val lookupSource: LiveData<String>
        get() = lookupSourceLiveData

    private fun sendCode() {
        val codeValue = code.get()
        val body: HashMap<String, Any?>
        // A null code still launches the request, with an empty map. The source is "" until
        // setLookup stores one, because the LiveData starts with "".
        body = if (codeValue != null) {
            hashMapOf<String, Any?>(
                "code" to codeValue,
                "flow" to combineAccountManager.flowForNetwork(),
                "source" to lookupSource.value.toString()
            )
        } else {
            hashMapOf<String, Any?>()
        }

        viewModelScope.launch {
            SendCodeCoroutine(this@VerificationAccountsViewModel, body)(this)
        }
    }

    fun resetAndStartTimer() {
        setTimerRunning(true)
        // Clearing the stored remainder makes getCountDownTimer fall back to 30000 ms. startTimer
        // keeps the remainder instead.
        _timeLeftInMillis.value = null
        countDownTimer = getCountDownTimer().start()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the ticks so they do not keep updating LiveData after the view model is gone.
        cancelTimer()
    }

    fun cancelTimer() {
        countDownTimer.cancel()
    }

    fun showProgress() {
        setProgressVisible(true)
    }

    fun resetCode() {
        code.set("")
        // Resend stays disabled while a countdown is running. Here, null counts as not running.
        if (!isTimerRunning()) {
            setResendEnabled(true)
        }
    }

    fun showProfileScreen() {
        setPinErrorVisible(true)
        mixpanelHelper.trackScreen("profile")
    }

    fun resetSubmitted() {
        // postValue allows this to be called off the main thread, whereas the setters that assign
        // value must run on the main thread.
        _submitted.postValue(false)
    }

    fun submit() {
        // Marks the combine as in progress before the request starts. The validator result is
        // cleared so a stale valid state does not carry over.
        _combineFinished.value = false
        _submitted.value = true
        clearValidationResult()
        trackCta("Verify", combineAccountManager.source)
        sendCode()
    }

    fun isTimerRunning() : Boolean{
        return this.timerRunning.value ?: false
    }

    fun trackLookupByType() {
        // Capitalizes the lookup type, e.g. "phone" becomes "Phone"
        mixpanelLookupType = lookupType.value?.let {
            // A null lookup type makes the let return null, which toString turns into "null". Only
            // "Email" and "Phone" are tracked, so "sms" becomes "Sms" and nothing is sent.
            it.first().uppercaseChar() + lookupType.value?.substring(1).toString()
        }.toString()
        when (mixpanelLookupType) {
            "Email", "Phone" -> trackLookup(mixpanelLookupType, combineAccountManager.source)
        }
    }

    fun startTimer() {
        countDownTimer = getCountDownTimer().start()
    }

    internal fun setResendEnabled(resendEnabled: Boolean) {
        this._resendEnabled.value = resendEnabled
    }

    internal fun setTimerRunning(timerRunning: Boolean) {
        this._timerRunning.value = timerRunning
    }

    fun setProgressVisible(value: Boolean) {
        _progressVisible.value = value
    }

    fun setPinErrorVisible(value: Boolean) {
        _pinErrorVisible.value = value
    }

    fun resend(useVoice: Boolean) {
        startVerification(lookupData.value, lookupType.value, useVoice)
    }

    private fun startVerification(lookupData: String?, lookupType: String?, useVoice: Boolean) {
        // Missing lookup data or type becomes "". An unknown type yields an empty body, which is
        // still launched.
        val identifierMaybe = lookupData ?: ""
        val type = lookupType ?: ""
        val body: HashMap<String, Any>
        // The useVoice property, not the parameter, chooses the branch. The parameter only fills
        // "use_voice". For example, with the property false, type "email" and the parameter true,
        // the body is email, flow and use_voice set to true.
        body = if (this.useVoice) {
            hashMapOf<String, Any>(
                "mobile_number" to InputType.PHONE_NUMBER.format(identifierMaybe),
                "flow" to combineAccountManager.flowForNetwork(),
                "use_voice" to useVoice
            )
        } else {
            when (type) {
                "email" -> hashMapOf<String, Any>(
                    "email" to identifierMaybe,
                    "flow" to combineAccountManager.flowForNetwork(),
                    "use_voice" to useVoice
                )
                "phone" -> hashMapOf<String, Any>(
                    "mobile_number" to InputType.PHONE_NUMBER.format(identifierMaybe),
                    "flow" to combineAccountManager.flowForNetwork(),
                    "use_voice" to useVoice
                )
                else -> hashMapOf<String, Any>()
            }
        }
        viewModelScope.launch {
            SendVerificationCoroutine(this@VerificationAccountsViewModel, body)(this)
        }
    }

    fun setLookup(lookupType: String, lookUpData: String, source: String, useVoice: Boolean) {
        lookupTypeLiveData.value = lookupType
        lookupDataLiveData.value = lookUpData
        lookupSourceLiveData.value = source
        // Records whether this page was opened for a voice request, separately from the useVoice
        // property that startVerification reads.
        _voiceRequestedPage.value = useVoice
    }

    fun trackCombineStatus(source: String, combineStatus: String) {
        mixpanelHelper.trackCombine(mixpanelLookupType, source, combineStatus)
    }

    private fun trackLookup(result: String, status: String) {
        mixpanelHelper.trackLookup(result, status)
    }

    fun formatMessage(text: String, maskedData: String) {
        // The text is a format pattern. For example, "Sent to %s" with "***12" gives "Sent to
        // ***12".
        _message.value = String.format(text, maskedData)
    }

    private fun onCombineSuccess(victimRewardPoints: String) {
        trackCombineStatus(combineAccountManager.source, "Success")
        // The reward points string is posted as the success message, together with the "Success"
        // combine status tracked on the line above.
        _successMessage.postValue(victimRewardPoints)
    }

    private fun finishCombine(result: CombineAccountsSM) {
        // Both values are posted, so observers may receive them after this call returns.
        _combineFinished.postValue(true)
        _accountsResult.postValue(result)
    }

    private fun buildArguments(result: CombineAccountsSM): Bundle {
        return bundleOf("reward_points" to result.victimRewardPoints)
    }

    fun updateTimerText(text: String) {
        // While the timer runs, the text is a pattern filled with timeLeft. For example, "Resend
        // in %d s" with 12 gives "Resend in 12 s". Otherwise the text is shown unchanged.
        if (isTimerRunning()) {
            _timerText.value = String.format(
                text, timeLeft.value
            )
        } else {
            _timerText.value = text
        }
    }

    fun trackCta(ctaName: String, source: String) {
        mixpanelHelper.trackCta(ctaName, source)
    }

    fun setTimeLeftMillis(timeLeftMillis: Long) {
        // Stores the remainder that the next startTimer resumes from.
        this._timeLeftInMillis.value = timeLeftMillis
    }
}
