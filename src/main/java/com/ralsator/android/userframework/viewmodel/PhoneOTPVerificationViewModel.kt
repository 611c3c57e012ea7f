/*
 * Drives phone-number OTP screens on top of OtpVerificationViewModel, whose contactInfo and
 * codeInput hold the number and the typed code. It verifies and resends codes, confirms a new
 * mobile number and saves it to the account, and requests a login OTP. Repository calls run on
 * Dispatchers.IO, and results are applied through view-state setters or the loginResult LiveData.
 * verifyMobileNumberHelper chains the steps: confirm the code, then update the number, then, in
 * email flows, request a login OTP through generateOtp.
 */
package com.ralsator.android.userframework.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.data.MergeAccountDataSource
import account.data.UserFrameworkRepository
import api.model.ApiResult2
import app.account.viewmodel.OtpVerificationViewModel
import app.model.InputType
import app.session.SeAnalyticsManager
import app.status.HttpStatus
import auth.TokenManager
import com.google.gson.internal.LinkedTreeMap
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.userframework.model.request.UserLoginRequest
import com.ralsator.android.userframework.model.response.UserLoginResponse
import com.ralsator.android.userframework.util.BottomSheetType
import com.ralsator.android.userframework.util.FlowType
import com.ralsator.android.userframework.util.GrantTypes
import com.ralsator.android.userframework.util.Utils
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import config.ClientConfig

class PhoneOTPVerificationViewModel(
    private var clientConfig: ClientConfig,
    private var tokenManager: TokenManager,
    private val repository: UserFrameworkRepository,
    private val accountUpdateRepository: MergeAccountDataSource,
    userFrameworkAnalyticsManager: SeAnalyticsManager
) : OtpVerificationViewModel(accountUpdateRepository, userFrameworkAnalyticsManager) {

    /**
     * Only generateOtp writes this, and only after a successful OTP request.
     */
    private val mutableLoginResult = MutableLiveData<Event<UserLoginResponse>>()

    /**
     * Holds login response response info.
     */
    val loginResult: LiveData<Event<UserLoginResponse>>
        get() = mutableLoginResult

    /**
     * A null request skips the repository call, so the status is null and nothing is posted. The
     * code switches to Main because LiveData.value may only be set on the main thread.
     */
    fun generateOtp(request: UserLoginRequest?) = viewModelScope.launch(Dispatchers.IO) {
        val response = request?.let { repository.generateOTP(it) }
        withContext(Dispatchers.Main) {
            val status = response?.statusResponse?.statusCode
            Log.d(
                "MyPhoneNumberUserFrameworkViewModel",
                "9642 - generateOtp() final response status = $status"
            )
            // Only HttpStatus.ok posts a result; timeouts and every other status leave loginResult
            // unchanged.
            when (status) {
                HttpStatus.ok -> {
                    mutableLoginResult.value = Event(response)
                }
                HttpStatus.networkConnectTimeout -> {
                }
                HttpStatus.requestTimeout -> {
                }
                else -> {
                }
            }
        }
    }

    fun verifyCode(linked_id: String) {
        // Sends whatever codeInput holds at call time, converted with toString().
        verifyMergeAccountOTP(linked_id, codeInput.get().toString())
    }

    fun resendCode(linked_id: String, isVoice: Boolean){
        resendMergeAccountOTP( linked_id, contactInfo, isVoice)
    }

    /**
     * The phone number goes in without formatting, unlike the request maps below, which format it
     * with InputType.PHONE_NUMBER.
     */
    fun buildLoginRequest() =
        UserLoginRequest(
            clientConfig.credentials.clientId,
            clientConfig.credentials.clientSecret,
            GrantTypes.OTP.value,
            Utils.getUnFormattedPhoneNumber(contactInfo)
        )

    /**
     * Sends the number as linked_id and the voice choice as use_voice, both through
     * confirmVerification.
     */
    private suspend fun resendOTP(isVoice: Boolean) = withContext(Dispatchers.IO) {
        val requestObject = HashMap<String, Any>()
        requestObject["linked_id"] = InputType.PHONE_NUMBER.format(contactInfo)
        requestObject["use_voice"] = isVoice
        accountUpdateRepository.confirmVerification(requestObject)
    }

    /**
     * Only a null response resets the view to Idle; any non-null response leaves the state as it
     * was.
     */
    fun resendOTPHelper(isVoice: Boolean) = viewModelScope.launch {
        val response = resendOTP(isVoice)
        if (response == null) {
            setViewState(ViewState.Idle)
        }
    }

    /**
     * The "update_mobile" flow value goes to updateAccount together with the formatted number.
     */
    private suspend fun updatePhoneNumber(): ApiResult2? {
        val requestObject = HashMap<String, Any>()
        requestObject["mobile_number"] = InputType.PHONE_NUMBER.format(contactInfo)
        requestObject["flow"] =  "update_mobile"
        return updateAccount(requestObject)
    }

    private suspend fun verifyMobileNumber() = withContext(Dispatchers.IO) {
        val requestObject = HashMap<String, Any>()
        requestObject["linked_id"] = InputType.PHONE_NUMBER.format(contactInfo)
        requestObject["code"] = codeInput.get().toString()
        accountUpdateRepository.resendConfirmation(requestObject)
    }
    
    fun verifyMobileNumberHelper(flow : String) {
        // Loading is switched on before the launch, so it is already shown while
        // verifyMobileNumber runs.
        setLoading(true)
        viewModelScope.launch {
            val response = verifyMobileNumber()
            if (response == null) {
                setViewState(ViewState.Idle)
            } else {
                when (response.statusCode) {
                    // A created status means the code was accepted, and only then is the number
                    // written to the account.
                    HttpStatus.created -> {
                             // Code confirmed; now store the new mobile number on the account
                             val secondResponse = updatePhoneNumber()
                             val code = secondResponse?.statusCode 
                             // In email flows a conflict counts as already verified. Every other
                             // outcome requests a login OTP, including a null secondResponse,
                             // where code is null.
                             if(flow == FlowType.EMAIL_CODE.value || flow == FlowType.EMAIL_SIGN_IN.value){
                                 if(code == HttpStatus.conflict){
                                     setViewState(ViewState.Verified)
                                 }else{
                                     generateOtp(buildLoginRequest())
                                 }
                             }else{
                                 // In other flows success reports a sent code and a conflict marks
                                 // the number verified. Any other failure leaves the view state
                                 // unchanged.
                                 if(secondResponse?.isSuccessful == true) {
                                     notifyCodeSent(true)
                                 } else if (code == HttpStatus.conflict) {
                                     setViewState(ViewState.Verified)
                                 }
                             }
                    }
                    HttpStatus.badRequest -> {  
                        val errorMap = response.errorResponse?.fieldErrors
                        // With field errors, they are loaded, validated and then cleared so they
                        // do not carry into the next attempt, and the view offers to send a new
                        // code. A bad request without field errors is treated as an expired code.
                        if (errorMap.isNullOrEmpty().not()) {
                            setFieldErrors(response.errorResponse?.fieldErrors as LinkedTreeMap<String, List<String>>)
                            validate()
                            fieldErrors.clear()
                            bottomSheetType.value = BottomSheetType.SEND_NEW_CODE
                            setViewState(ViewState.Failed)
                        } else {
                            setViewState(ViewState.Expired)
                        }
                    }
                    else -> {
                        // Any other status returns the screen to Idle.
                        setViewState(ViewState.Idle)
                    }
                }
            }
        }
    }

}
