/*
 * Requests an email one-time password and publishes the outcome through LiveData. generateEmailOtp
 * runs the repository call on Dispatchers.IO. A connect timeout sends its message to the network
 * error LiveData of the NetworkErrorViewModel base, and every other response goes to otpResponse
 * wrapped in an Event. createRequest builds the request body from the client id and secret in
 * clientConfig, so clientConfig must be assigned before it is called.
 */
package com.ralsator.android.userframework.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.status.HttpStatus
import app.ui.base.NetworkErrorViewModel
import auth.TokenManager
import config.ClientConfig

import account.data.UserFrameworkRepository

import com.ralsator.android.secommon.util.Event
import com.ralsator.android.userframework.model.request.EmailPasswordRequest
import com.ralsator.android.userframework.model.response.EmailOtpResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmailPasswordViewModel(private val repository: UserFrameworkRepository): NetworkErrorViewModel() {

    private val mutableOtpResponse = MutableLiveData<Event<EmailOtpResponse>>()
    val otpResponse: LiveData<Event<EmailOtpResponse>> = mutableOtpResponse

    /**
     * -1 is both the starting value and the value that resetStatusCode restores.
     */
    private val mutableStatusCode = MutableLiveData<Int>(-1)
    val statusCode: LiveData<Int> = mutableStatusCode

    @JvmField var clientConfigHolder: TokenManager? = null

    lateinit var clientConfig: ClientConfig


    fun generateEmailOtp(emailOtpRequest: EmailPasswordRequest) {
        viewModelScope.launch {
            val response = generateEmailOtpHelper(emailOtpRequest)
            // A missing statusResponse or status code falls to the else branch and is posted to
            // otpResponse like any other response.
            when(response?.statusResponse?.statusCode) {
                HttpStatus.networkConnectTimeout -> mutableNetworkExceptionLiveData.value =
                    response.statusResponse?.statusMessage
                else -> {
                    mutableOtpResponse.value = Event(response)
                }
            }
        }
    }

    private suspend fun generateEmailOtpHelper(emailOtpRequest: EmailPasswordRequest): EmailOtpResponse {
        return withContext(Dispatchers.IO) {
            repository.generateEmailMFAOtp(emailOtpRequest)
        }
    }

    /**
     * Reading clientConfig before it is assigned throws UninitializedPropertyAccessException.
     * username and value may be null and are passed through unchanged.
     */
    fun createRequest(
        username: String?,
        value: String?,
        grantType: String
    ): EmailPasswordRequest {
        return EmailPasswordRequest(
            clientConfig.credentials.clientId,
            clientConfig.credentials.clientSecret,
            username,
            value,
            grantType
        )
    }

    fun resetStatusCode() {
        mutableStatusCode.value = -1
    }
}
