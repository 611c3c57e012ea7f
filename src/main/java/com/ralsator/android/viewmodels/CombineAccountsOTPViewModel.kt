/*
 * Drives the step that sends a code to the other account while combining accounts. The host seeds
 * inputText and typeText with postInputText and postTypeText. resubmitCode reads those values back
 * to build an email or phone request, and submitOtp sends it to the merge service in a
 * viewModelScope coroutine. Each answer comes back as single events: the raw result, the
 * destination on success and showContactUS on failure. actionVisible hides while a request is out.
 * routeAccountFlow picks which verified event fires from the flow source kept by
 * CombineAccountsManager. formatMessage and setSubtitle fill text templates with fixed labels.
 */
package com.ralsator.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.server.CombineAccountsSM
import com.ralsator.android.models.view.SEBaseViewModel
import shared.app.core.livedata.SingleLiveEvent
import lib.app.core.facades.CombineAccountFacade
import app.model.InputType
import lib.shared.app.managers.CombineAccountsManager
import com.ralsator.android.utils.MixpanelHelper
import kotlinx.coroutines.launch
import java.io.IOException
import javax.inject.Inject

class CombineAccountsOTPViewModel : SEBaseViewModel() {

    /**
     * Fixed labels fed as %s arguments to formatMessage and setSubtitle.
     */
    private val emailLabel: String = "email"
    private val emailAddressLabel: String = "email address"
    private val phoneLabel: String = "phone number"
    private var inputText = MutableLiveData<String>("")
    private var typeText = MutableLiveData<String>("")
    private var loadingState = MutableLiveData<Boolean>()
    private var messageText = MutableLiveData<String>("")
    private var subtitleText = MutableLiveData<String>("")
    /**
     * Starts visible; resubmitCode hides it and submitOtp shows it again once the request ends,
     * even after an IOException.
     */
    private val actionVisible = MutableLiveData<Boolean>(true)
    private val dataEvent = SingleLiveEvent<String>()
    private val verifiedEvent = SingleLiveEvent<Boolean>()
    private val phoneVerifiedEvent = SingleLiveEvent<Boolean>()
    private val accountRefreshEvent = SingleLiveEvent<Boolean>()
    private val combineAccountsEvent = SingleLiveEvent<CombineAccountsSM>()
    private val loadingFlag = MutableLiveData<Boolean>(false)
    /**
     * Starts false; submitOtp posts true whenever the request is refused or throws IOException,
     * false on success.
     */
    private val showContactUS = MutableLiveData<Boolean>(false)
    private val laterEvent = SingleLiveEvent<Boolean>()
    
    @Inject lateinit var combineAccountFacade: CombineAccountFacade
    @Inject lateinit var mixpanelHelper: MixpanelHelper
    @Inject lateinit var combineAccountsManager: CombineAccountsManager

    init {
        ApplicationComponent2.getComponent().inject(this)
    }

    private fun getLoadingState(): LiveData<Boolean> {
        return loadingState
    }

    fun getInputText(): LiveData<String> {
        return inputText
    }

    private fun getTypeText(): LiveData<String> {
        return typeText
    }

    fun getSubtitleText(): LiveData<String> {
        return subtitleText
    }

    fun getCombineAccountsEvent():LiveData<CombineAccountsSM>{
        return combineAccountsEvent
    }

    fun getActionVisible(): LiveData<Boolean> {
        return actionVisible
    }

    fun getVerifiedEvent(): LiveData<Boolean> {
        return verifiedEvent
    }

    fun getAccountRefreshEvent(): LiveData<Boolean> {
        return accountRefreshEvent
    }

    fun getPhoneVerifiedEvent(): LiveData<Boolean> {
        return phoneVerifiedEvent
    }

    fun getDataEvent(): LiveData<String> {
        return dataEvent
    }

    fun getLoadingFlag(): LiveData<Boolean> {
        return loadingFlag
    }

    /** Contact us shows once the other account could not be sent a code. */
    fun getShowContactUS(): LiveData<Boolean> {
        return showContactUS
    }

    fun getLaterEvent(): LiveData<Boolean> {
        return laterEvent
    }

    /** "Do it later": the accounts stay apart; the host leaves the step. */
    fun onDoItLaterClicked() {
        laterEvent.postValue(true)
    }

    fun getMessageText(): LiveData<String> {
        return messageText
    }

    fun trackCta(ctaName: String, accountType: String) {
        mixpanelHelper.trackCtaEvent(ctaName, accountType, combineAccountsManager.getAccountSource())
    }

    /**
     * Both values were set with postValue, so one posted in the same main-thread turn may not be
     * visible here yet.
     */
    fun resubmitCode() {
        postActionVisible(false)
        launchSubmission(getInputText().value, getTypeText().value)
    }

    /**
     * account_refresh fires the refresh event, fuel_screen and mco_phone_verification_screen fire
     * phone verification, and any other source fires the general verified event.
     */
    fun routeAccountFlow() {
        mixpanelHelper.trackScreen("profile")
        when(combineAccountsManager.getFlowSource()) {
            "account_refresh" -> {
                postAccountRefresh(true)
            }
            "fuel_screen" -> {
                postPhoneVerified(true)
            }
            "mco_phone_verification_screen" -> {
                postPhoneVerified(true)
            }
            else -> {
                postVerified(true)
            }
        }
    }

    private fun postActionVisible(visible:Boolean){ actionVisible.postValue(visible) }

    private fun postVerified(verified:Boolean){ verifiedEvent.postValue(verified) }

    private fun postPhoneVerified(verified:Boolean){ phoneVerifiedEvent.postValue(verified) }

    private fun setLoadingFlag(flag:Boolean){ loadingFlag.setValue(flag) }

    fun postAccountRefresh(refresh:Boolean){ accountRefreshEvent.postValue(refresh) }

    /**
     * Null identifier or type becomes empty. A type other than email or phone yields an empty map,
     * so the request carries neither key; a phone number that normalizes to null is dropped in
     * submitOtp, leaving only use_voice.
     */
    private fun launchSubmission(identifier: String?, location: String?) {
        val input = identifier ?: ""
        val type = location ?: ""
        val params = when(type) {
            "email" -> hashMapOf<String, Any?>("email" to input, "use_voice" to false)
            "phone" -> hashMapOf<String, Any?>("mobile_number" to InputType.PHONE_NUMBER.normalize(input), "use_voice" to false)
            else -> hashMapOf()
        }
        viewModelScope.launch {
            submitOtp(viewModel = this@CombineAccountsOTPViewModel, regRequest = params)
        }
    }

    private fun postDataEvent(data: String) {
        dataEvent.postValue(data)
    }

    /**
     * Fills a two-slot template with the label, then the data: for example ("phone", "123", "sent
     * to %s %s") gives "sent to phone number 123". Empty data or any other type clears the text,
     * and setValue needs the main thread.
     */
    fun formatMessage(type: String, data: String, text: String) {
        when{
            type == "email" && data.isNotEmpty() -> {
                messageText.setValue(String.format(text,emailLabel,data))
            }
            type == "phone" && data.isNotEmpty() -> {
                messageText.setValue(String.format(text, phoneLabel,data))
            }
            else -> messageText.setValue("")
        }
    }

    fun postTypeText(type: String) {
        typeText.postValue(type)
    }

    fun postLoadingState(state: Boolean) {
        loadingState.postValue(state)
    }

    /**
     * The template takes one slot; only the email branch raises loadingFlag, and the phone branch
     * leaves it as it was.
     */
    fun setSubtitle(isEmailSelected: Boolean, text: String){
        when{
            isEmailSelected -> {
                subtitleText.setValue(String.format(text,emailAddressLabel))
                setLoadingFlag(true)}
            !isEmailSelected -> {
                subtitleText.setValue(String.format(text,phoneLabel))
        }
        }
    }

    fun postInputText(data: String) {
        inputText.postValue(data)
    }

    private fun postResult(data: CombineAccountsSM) {
        combineAccountsEvent.postValue(data)
    }

    /**
     * Sends the code to the other account (the app's merge request): the answer is the combine event,
     * and a sent code's destination (masked) the data event; the resend action shows again.
     */
    private suspend fun submitOtp(viewModel: CombineAccountsOTPViewModel, regRequest: HashMap<String, Any?>) {
        postLoadingState(true)
        val params = HashMap<String, Any>()
        // Copies only non-null values into the non-null map, so a null normalized number is left
        // out of the request.
        regRequest.forEach { (key, value) -> if (value != null) params[key] = value }
        val result = try {
            combineAccountFacade.readResult(combineAccountFacade.getMergeService().mergeAccount(true, params))
        } catch (e: IOException) {
            null
        }
        postLoadingState(false)
        viewModel.postActionVisible(true)
        // True for a refusal and for a null result; false only for success.
        showContactUS.postValue(result?.isSuccessful != true)
        if (result == null) return
        // Email first, then the number, then an empty string.
        if (result.isSuccessful) postDataEvent(result.email ?: result.mobileNumber ?: "")
        // Posted for refusals too; nothing is posted after an IOException.
        viewModel.postResult(result)
    }
}
