/*
 * Drives email verification for an account. It sends lookup and resend requests, checks the
 * entered code against linkedId, and on success updates the account email and refetches the full
 * account. Network calls run on Dispatchers.IO inside private suspend helpers. The public methods
 * launch those helpers in viewModelScope and map the returned status codes to view states.
 * linkedId and acceptsComms must be set before verifyEmail or resendOtp, because the requests read
 * them at call time. Code entry, contact info, view state and field errors come from the
 * OtpVerificationViewModel base.
 */
package com.ralsator.android.userframework.viewmodel

import androidx.lifecycle.viewModelScope

import app.account.viewmodel.OtpVerificationViewModel
import app.repository.FullAccountRepository
import app.session.SeAnalyticsManager
import app.status.HttpStatus
import account.data.MergeAccountDataSource
import api.model.ApiResult2

import com.google.gson.internal.LinkedTreeMap
import com.ralsator.android.sedatalayer.models.database.FullAccountDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.FullAccountResponse
import com.ralsator.android.userframework.util.BottomSheetType
import com.ralsator.android.userframework.util.LookupType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmailOTPVerificationViewModel (
    private val accountUpdateRepository: MergeAccountDataSource,
    private val fullAccountRepository: FullAccountRepository,
    userFrameworkAnalyticsManager: SeAnalyticsManager
) : OtpVerificationViewModel(accountUpdateRepository, userFrameworkAnalyticsManager) {


    /**
     * Sent as accepts_comms in the update_email request; it stays false unless the caller sets it.
     */
    var acceptsComms = false

    /**
     * Serves as the lookup target for the EMAIL type, the linked_id of the verify and resend
     * requests, and the email of the update request; it stays empty until the caller sets it.
     */
    var linkedId:String = ""

    /**
     * verifyEmail only checks the success flag of this result and does not read the returned
     * account data.
     */
    private suspend fun fetchFullAccount (): DataResult<FullAccountDBModel, FullAccountResponse>? {
        return withContext(Dispatchers.IO) {
            fullAccountRepository.fetchFullAccount()
        }
    }

    /**
     * Both accepted types make the same call with the current code text, and any other lookupType
     * does nothing.
     */
    fun verifyLookupCode(lookupType:String) {
        if(lookupType == LookupType.EMAIL.value) verifyMergeAccountOTP(lookupType, codeInput.get().toString())
        else if (lookupType == LookupType.PHONE_HAS_EMAIL.value) verifyMergeAccountOTP(lookupType, codeInput.get().toString())
    }

    /**
     * EMAIL looks up linkedId and PHONE_HAS_EMAIL looks up contactInfo; any other type sends
     * nothing.
     */
    fun sendLookupRequest(lookupType:String) {
        if(lookupType == LookupType.EMAIL.value) sendLookup(lookupType, linkedId)
        else if (lookupType == LookupType.PHONE_HAS_EMAIL.value) sendLookup(lookupType, contactInfo)
    }

    private suspend fun resendOtpRequest () : ApiResult2? {
        return withContext(Dispatchers.IO) {
            val params = hashMapOf<String, Any>()
            params.put("linked_id", linkedId)
            accountUpdateRepository.resendVerificationCode(params)
        }
    }

    /**
     * Only a null result changes state, back to Idle; a non-null result is not inspected here.
     */
    fun resendOtp() {
        viewModelScope.launch {
            val result = resendOtpRequest()
            if(result == null){
                setViewState(ViewState.Idle)
            }
        }
    }

    /**
     * Builds the update_email request from linkedId and acceptsComms and passes it to the base
     * updateAccount.
     */
    private suspend fun updateEmailRequest() : ApiResult2? {
        val requestParams = hashMapOf<String, Any>(
            "email" to linkedId,
            "flow" to "update_email",
            "accepts_comms" to acceptsComms
        )
        return updateAccount(requestParams)
    }

    private suspend fun verifyEmailRequest () : ApiResult2? {
        return withContext(Dispatchers.IO) {
            val requestParams = hashMapOf<String, Any>(
                "linked_id" to linkedId,
                "code" to codeInput.get().toString()
            )
            accountUpdateRepository.sendVerificationCode(requestParams)
        }
    }

    fun verifyEmail(){
        setLoading(true)
        viewModelScope.launch {
            // A null response goes back to Idle, and the return@launch skips all status handling.
            val result = verifyEmailRequest()?:run{
                setViewState(ViewState.Idle)
                return@launch
            }

            when(result.statusCode){
                // A 201 means the code was accepted, so the email is then written. A successful
                // update refetches the account, 409 shows Verified and 400 shows Expired. Any
                // other update outcome leaves the state unchanged.
                HttpStatus.created -> {
                    val updateEmail = updateEmailRequest()
                    if(updateEmail?.isSuccessful == true){
                        val fullAccountResult = fetchFullAccount()

                        // Each safe call yields null when a part is missing, so
                        // notifyCodeSent(true) runs only on an explicit true.
                        fullAccountResult?.response?.statusResponse?.isSuccessful?.let {
                            if(it)
                                notifyCodeSent(true)
                        }

                    } else if(updateEmail?.statusCode == HttpStatus.conflict){
                        setViewState(ViewState.Verified)
                    } else if(updateEmail?.statusCode == HttpStatus.badRequest){
                        setViewState(ViewState.Expired)
                    }
                }
                HttpStatus.badRequest ->{
                    // A 400 without field errors is treated as an expired code. With field errors
                    // the code is marked failed and the send-new-code sheet is offered.
                    if(result.errorResponse?.fieldErrors.isNullOrEmpty()){
                        setViewState(ViewState.Expired)
                    }else{
                        // Field errors arrive as a Gson map; the cast fails if they are missing
                        fieldErrors = result.errorResponse?.fieldErrors as LinkedTreeMap<String, List<String>>
                        validate()
                        // Emptied right after validate() so these errors do not stay in the shared
                        // map.
                        fieldErrors.clear()
                        setViewState(ViewState.Failed)
                        bottomSheetType.value = BottomSheetType.SEND_NEW_CODE
                    }
                }
                else -> setViewState(ViewState.Idle)
            }
        }
    }

}
