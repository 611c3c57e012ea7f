/*
 * Runs the email steps of the user framework (OTP generation, register-flow OTP, password-reset
 * submission) and checks email format before any request is sent. The create* methods build
 * request objects, and createEmailOtpRequest needs clientConfig set first. The launch methods call
 * UserFrameworkRepository in viewModelScope and send each result by status code to one of four
 * outputs: the inherited network-exception LiveData, errorCode, the OTP event stream or the status
 * event stream. pendingEmail keeps an address across screens through its getter and setter.
 */
package com.ralsator.android.userframework.viewmodel

import account.data.UserFrameworkRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.model.ApiResult2
import app.status.HttpStatus
import app.ui.base.NetworkErrorViewModel
import auth.TokenManager
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.userframework.model.request.EmailOtpRequest
import com.ralsator.android.userframework.model.request.EmailPhoneRegisterFlowPatchRequest
import com.ralsator.android.userframework.model.request.EmailResetPasswordRequest
import com.ralsator.android.userframework.model.response.EmailOtpResponse
import config.ClientConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmailUserFrameworkViewModel(private val repository: UserFrameworkRepository) : NetworkErrorViewModel() {

    /**
     * Must be assigned before createEmailOtpRequest runs, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var clientConfig: ClientConfig
    @JvmField var userSession: TokenManager? = null
    private var pendingEmail: String? = null
    /**
     * Event posted with the email OTP response.
     */
    private val otpResponseEvents = MutableLiveData<Event<EmailOtpResponse>>()
    val otpResponseEventsLiveData : LiveData<Event<EmailOtpResponse>>
        get() = otpResponseEvents

    private val statusEvents = MutableLiveData<Event<ApiResult2?>>()
    val statusEventsLiveData : LiveData<Event<ApiResult2?>>
        get() = statusEvents

    /**
     * -1 means no error; resetErrorCode restores it so that an observer does not act on the same
     * code again.
     */
    private val errorCode = MutableLiveData<Int?>(-1)
    val errorCodeLiveData : LiveData<Int?>
        get() = errorCode

    fun resetErrorCode(){
        errorCode.value = -1
    }

    fun postOtpResponseEvent(otpResponse: EmailOtpResponse) {
        otpResponseEvents.value = Event(otpResponse)
    }
    // Regex patterns for validation
    private val emailPattern by lazy {
        Regex("^[a-z0-9A-Z.\\-_]+@[a-z0-9\\-_]+\\.[a-z0-9\\-_]{2,}")
    }
    private val noRepeatedSpecialPattern by lazy {
        Regex("^(?!.*[%/&?,';:!\\-._#~\"]{2})")
    }
    private val alphanumericEdgesPattern by lazy {
        // The first and last characters must be letters or digits; the optional group lets a
        // single character like "a" pass.
        Regex("^[a-zA-Z0-9](.*[a-zA-Z0-9])?$")
    }

    // Function to validate a domain name
    private fun isValidDomainName(domain: String): Boolean {
        val domainParts = domain.split(".")
        // Only the first two labels are checked: "mail.example.com" checks "mail" and "example".
        // Fewer than two parts returns false before any index is read.
        return domainParts.size >= 2 && alphanumericEdgesPattern.containsMatchIn(domainParts[0]) && alphanumericEdgesPattern.containsMatchIn(domainParts[1])
    }

    /**
     * Builds an [EmailOtpRequest] with the client credentials from [clientConfig].
     */
    fun createEmailOtpRequest(email: String?, generateOtpType: String?, grantType: String) : EmailOtpRequest {
        return EmailOtpRequest(clientConfig.clientCredentials.clientId, clientConfig.clientCredentials.clientSecret, email, generateOtpType, grantType)
    }

    fun createEmailRegisterRequest(email: String?, verificationToken: String?) : EmailPhoneRegisterFlowPatchRequest {
        return EmailPhoneRegisterFlowPatchRequest(email, verificationToken)
    }

    fun createResetPasswordRequest(email: String?) : EmailResetPasswordRequest {
        return EmailResetPasswordRequest(email)
    }

    // Coroutine wrapper to call to suspend function for generation of email OTP in IO thread.
    private suspend fun generateEmailOtpHelper(credentialRequest: EmailOtpRequest) : EmailOtpResponse? {
        return withContext(Dispatchers.IO){
            repository.generateEmailOtp(credentialRequest)
        }

    }

    fun generateEmailOtp(emailOtpRequest: EmailOtpRequest) {
        viewModelScope.launch {
            val response = generateEmailOtpHelper(emailOtpRequest)
            val statusCode = response?.statusResponse?.statusCode
            // A timeout sends its message to the network-exception LiveData, notFound goes to
            // errorCode, and every other code posts the response as an OTP event.
            when (statusCode) {
                HttpStatus.networkConnectTimeout-> {
                    mutableNetworkExceptionLiveData.value = response!!.statusResponse!!.statusMessage
                }
                HttpStatus.notFound -> {
                    errorCode.value = response?.statusResponse?.statusCode
                }
                else -> {
                    otpResponseEvents.value = Event(response!!)
                }
            }
        }
    }

    /**
     * Generates email OTP for user-framework driven Register flow.
     */
    fun generateEmailRegisterOtp(emailOtpRequest : EmailPhoneRegisterFlowPatchRequest) = viewModelScope.launch{
        // The repository is called without a switch to Dispatchers.IO, so this suspend call runs
        // on the scope's own dispatcher; a null response posts nothing.
        val emailOtpResponse = repository.generateEmailRegisterOtp(emailOtpRequest)
        emailOtpResponse?.let {
            when(it.statusResponse.statusCode) {
                HttpStatus.networkConnectTimeout -> {
                    mutableNetworkExceptionLiveData.value = it.statusResponse.statusMessage
                }
                HttpStatus.serviceUnavailable, HttpStatus.internalServerError -> {
                    // 503 and 500 are both reported as internalServerError, so observers handle
                    // one server-error code.
                    errorCode.value = HttpStatus.internalServerError
                }
                else -> {
                    postOtpResponseEvent(it)
                }
            }
        }
    }
    // Coroutine wrapper to call to suspend function for Submitting reset password in IO thread.
    private suspend fun submitEmailResetPasswordHelper(credentialRequest: EmailResetPasswordRequest) : ApiResult2? {
        return withContext(Dispatchers.IO){
            repository.submitResetPassword(credentialRequest)
        }
    }

    // Submits the reset-password request
    fun submitEmailResetPassword(emailResetPasswordRequest: EmailResetPasswordRequest) {
        viewModelScope.launch {
            val response = submitEmailResetPasswordHelper(emailResetPasswordRequest)
            val statusCode = response?.statusResponse?.statusCode
            // ok and all other codes post the same event, so observers must read the status inside
            // the result. A null response goes to else and posts Event(null).
            when (statusCode) {
                HttpStatus.networkConnectTimeout-> {
                    mutableNetworkExceptionLiveData.value = response!!.statusResponse!!.statusMessage
                }
                HttpStatus.ok -> {
                    statusEvents.value = Event(response)
                }
                else -> {
                    statusEvents.value = Event(response)
                }
            }
        }
    }

    fun isValidEmail(email: CharSequence?) = email.toString().contains(emailPattern) && email.toString().contains(noRepeatedSpecialPattern) &&
            email.toString().split("@")[0].contains(alphanumericEdgesPattern) && isValidDomainName(email.toString().split("@")[1])

    /**
     * Returns the email address stored by [setPendingEmailValue].
     */
    fun getPendingEmailValue() = pendingEmail

    fun setPendingEmailValue(email: String?) {
        pendingEmail = email
    }

}
