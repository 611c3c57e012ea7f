/*
 * Drives the phone and email one-time-code screens: builder methods assemble request bodies from
 * injected client credentials and the phoneNumber and mobileOtp fields the screen sets, and
 * launcher methods send them through the repository. Each launcher runs its repository call in
 * viewModelScope on the IO dispatcher, then switches to the main dispatcher. There it either puts
 * the status message on the inherited network-exception LiveData when the status is the
 * network-connect timeout, or wraps the response in an Event on the matching result LiveData.
 * Several launchers share one result stream, so observers see whichever finished last. Sign-in
 * outcomes are also sent to analytics together with the device's Bluetooth and notification
 * permission state.
 */
package com.ralsator.android.userframework.viewmodel

import app.session.SeAnalyticsManager as UserFrameworkAnalyticsManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.TokenManager
import app.ui.base.NetworkErrorViewModel
import cache2.SecureObjectCache
import com.ralsator.android.secommon.util.ApplicationReferenceUtil
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.userframework.model.request.AddUserRequest
import com.ralsator.android.userframework.model.request.EmailCodeRequest
import com.ralsator.android.userframework.model.request.EmailOtpRequest
import com.ralsator.android.userframework.model.request.EmailOtpVerificationRequest
import com.ralsator.android.userframework.model.request.EmailPhoneRegisterFlowPatchRequest
import com.ralsator.android.userframework.model.request.EmailSignInMFARequest
import com.ralsator.android.userframework.model.request.EmailUpdateRequest
import com.ralsator.android.userframework.model.request.OTPEmailCodeVerificationRequest
import com.ralsator.android.userframework.model.request.OTPVerificationRequest
import com.ralsator.android.userframework.model.request.UserLoginRequest
import com.ralsator.android.userframework.model.response.EmailOtpResponse
import com.ralsator.android.userframework.model.response.EmailUpdateResponse
import com.ralsator.android.userframework.model.response.OTPVerificationResponse
import com.ralsator.android.userframework.model.response.UserLoginResponse
import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile
import com.ralsator.android.userframework.util.BottomSheetType
import com.ralsator.android.userframework.util.FlowType
import com.ralsator.android.userframework.util.GrantTypes
import com.ralsator.android.userframework.util.Utils
import config.ClientConfig
import account.data.UserFrameworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionHelper
import app.repository.MobileDeviceRepository
import app.status.HttpStatus

class OtpUserFrameworkViewModel(private val repository: UserFrameworkRepository) :
    NetworkErrorViewModel() {
    /**
     * Supplies the client id and secret to every builder except
     * buildEmailPhoneRegisterFlowPatchRequest, which carries no credentials.
     */
    @Inject
    lateinit var clientConfig: ClientConfig
    /**
     * bottomSheetType, maxRetryCount and retryCount are screen state held across configuration
     * changes; this class only gives them starting values of DIDNT_GET_CODE, 0 and 0.
     */
    var bottomSheetType = BottomSheetType.DIDNT_GET_CODE
    var maxRetryCount = 0
    /**
     * These three are lateinit, so the screen must assign them before a builder reads them, or
     * Kotlin throws UninitializedPropertyAccessException. Only phoneNumber and mobileOtp are read
     * here; every builder that takes an email uses its own parameter, which shadows the email
     * field.
     */
    lateinit var phoneNumber: String
    lateinit var email: String
    lateinit var mobileOtp: String
    @Inject
    lateinit var sessionManager: SecureObjectCache
    @Inject
    lateinit var tokenStore: MobileDeviceRepository
    @Inject
    lateinit var profileData: TokenManager
    @Inject
    lateinit var userFrameworkAnalyticsManager: UserFrameworkAnalyticsManager

    var retryCount = 0

    /**
     * Receives the results of all four verify methods (SMS, email MFA, email code and
     * email-update-phone), so the stream alone does not say which call produced a value, and a
     * later-finishing call replaces an earlier one.
     */
    private val _otpVerificationResult = MutableLiveData<Event<OTPVerificationResponse>>()
    val otpVerificationResultLiveData: LiveData<Event<OTPVerificationResponse>> = _otpVerificationResult

    private val _progressiveProfileResult = MutableLiveData<Event<ProgressiveProfile>>()
    val progressiveProfileResultLiveData: LiveData<Event<ProgressiveProfile>> = _progressiveProfileResult

    /**
     * Shared by both generateEmailOtp overloads and generateEmailRegisterOtp.
     */
    private val _emailOtpResult = MutableLiveData<Event<EmailOtpResponse>>()
    val emailOtpResultLiveData: LiveData<Event<EmailOtpResponse>> = _emailOtpResult

    /**
     * Written true by showLoading and by requestOtp on an ok status; this class never writes false
     * to it.
     */
    private val _loadingFlag = MutableLiveData<Boolean>()
    val loadingFlagLiveData: LiveData<Boolean> = _loadingFlag

    /**
     * Fed only by updatePhoneNumber.
     */
    private val _loginResult = MutableLiveData<Event<UserLoginResponse>>()
    val loginResultLiveData: LiveData<Event<UserLoginResponse>> = _loginResult

    private val _emailUpdateResult = MutableLiveData<Event<EmailUpdateResponse>>()
    val emailUpdateResultLiveData: LiveData<Event<EmailUpdateResponse>> = _emailUpdateResult

    /**
     * Uses postValue rather than value, so it can be called from a background thread; observers
     * see the change on the main thread afterwards, not synchronously.
     */
    fun showLoading() {
        _loadingFlag.postValue(true)
    }

    /**
     * Called with isSignIn false and a status-code string when a sign-in verification times out,
     * and with isSignIn true plus loyalty id and country when getShortProfile succeeds in the
     * sign-in flow.
     */
    fun logAuthEvent(
        loyaltyId: String?,
        isSignIn: Boolean,
        statusCode: String? = null,
        country: String? = null
    ) {
        // Both permission checks take the application context; when ApplicationReferenceUtil holds
        // no application, the context passed is null.
        userFrameworkAnalyticsManager.trackLoginCompleted(
            loyaltyId,
            isSignIn,
            statusCode,
            country,
            PermissionHelper.hasBluetoothPermissions(ApplicationReferenceUtil.application?.applicationContext),
            PermissionHelper.hasNotificationPermissions(ApplicationReferenceUtil.application?.applicationContext)
        )
    }

    /**
     * Uses the OTP grant and phoneNumber exactly as stored, not unformatted, and always leaves the
     * last argument null. Throws if phoneNumber has not been set.
     */
    fun buildUserLoginRequest(): UserLoginRequest =
        UserLoginRequest(
            clientConfig.credentials.clientId,
            clientConfig.credentials.clientSecret,
            GrantTypes.OTP.value,
            phoneNumber,
            null
        )

    /**
     * Takes client id, secret and the OTP grant from buildUserLoginRequest, so phoneNumber must be
     * set even though it is then passed through Utils.getUnFormattedPhoneNumber; mobileOtp must be
     * set as well.
     */
    fun buildOtpVerificationRequest(): OTPVerificationRequest {
        val request = buildUserLoginRequest()
        return OTPVerificationRequest(
            request.client_id,
            request.client_secret,
            request.grant_type,
            Utils.getUnFormattedPhoneNumber(phoneNumber),
            mobileOtp
        )
    }

    /**
     * Matches buildOtpVerificationRequest but inserts the fixed purpose value update_mobile before
     * the code.
     */
    fun buildOtpEmailCodeVerificationRequest(): OTPEmailCodeVerificationRequest {
        val request = buildUserLoginRequest()
        return OTPEmailCodeVerificationRequest(
            request.client_id,
            request.client_secret,
            request.grant_type,
            Utils.getUnFormattedPhoneNumber(phoneNumber),
            "update_mobile",
            mobileOtp
        )
    }

    /**
     * Asks for a code for the unformatted phoneNumber with the update_mobile purpose; the
     * EmailCodeRequest overload of generateEmailOtp sends it.
     */
    fun buildEmailCodeRequest(): EmailCodeRequest =
        EmailCodeRequest(
            clientConfig.credentials.clientId,
            clientConfig.credentials.clientSecret,
            GrantTypes.OTP.value,
            Utils.getUnFormattedPhoneNumber(phoneNumber),
            "update_mobile"
        )

    /**
     * The email parameter shadows the email field, so a null argument gives a request with a null
     * email rather than falling back to the field. The grant is MFA, not OTP, and the fourth
     * argument is always null.
     */
    fun buildEmailOtpRequest(email: String?): EmailOtpRequest =
        EmailOtpRequest(
            clientConfig.credentials.clientId,
            clientConfig.credentials.clientSecret,
            email,
            null,
            GrantTypes.MFA.value
        )

    /**
     * code is required while phone and email default to null, so callers name whichever identifier
     * applies; the body always carries the MFA grant.
     */
    fun buildEmailOtpVerificationRequest(
        phone: String? = null,
        email: String? = null,
        code: String
    ): EmailOtpVerificationRequest =
        EmailOtpVerificationRequest(
            clientConfig.credentials.clientId,
            clientConfig.credentials.clientSecret,
            phone,
            email,
            GrantTypes.MFA.value,
            code
        )

    /**
     * Pairs the email with its code under the MFA grant; verifyEmailMFAOtp takes this type.
     */
    fun buildEmailSignInMfaRequest(
        email: String?,
        emailCode: String?
    ): EmailSignInMFARequest =
        EmailSignInMFARequest(
            clientConfig.credentials.clientId,
            clientConfig.credentials.clientSecret,
            GrantTypes.MFA.value,
            email,
            emailCode
        )

    /**
     * The only builder with no client credentials or grant; it only wraps the two given values.
     */
    fun buildEmailPhoneRegisterFlowPatchRequest(
        email: String?,
        phoneNumber: String?
    ): EmailPhoneRegisterFlowPatchRequest =
        EmailPhoneRegisterFlowPatchRequest(
            email, phoneNumber
        )

    // The request runs on the IO dispatcher; results are published on the main thread.
    fun verifySmsOtp(otpVerificationRequest: OTPVerificationRequest, flowType: String) =
        viewModelScope.launch(Dispatchers.IO) {
            // Only the network-connect timeout counts as an error; every other status, and a
            // missing statusResponse, goes to the else branch and is published for the observer to
            // interpret.
            val verifyOtpResponse = repository.verifyOTP(otpVerificationRequest)
            withContext(Dispatchers.Main) {
                if (verifyOtpResponse?.statusResponse?.statusCode == HttpStatus.networkConnectTimeout) {
                    // Only the sign-in flow records the failed attempt, passing isSignIn false and
                    // the status code turned into text by toString().
                    if (flowType == FlowType.SIGN_IN.value) {
                        logAuthEvent(
                            null,
                            false,
                            verifyOtpResponse.statusResponse.statusCode.toString()
                        )
                    }
                    mutableNetworkExceptionLiveData.value =
                        verifyOtpResponse.statusResponse.statusMessage
                } else {
                    _otpVerificationResult.value = Event(verifyOtpResponse)
                }
            }
        }

    /**
     * Sends the EmailCodeRequest through repository.generateOTP, the same repository name that
     * requestOtp calls with a UserLoginRequest, and publishes to the email-code stream.
     */
    fun generateEmailOtp(emailCodeRequest: EmailCodeRequest) =
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.generateOTP(emailCodeRequest)
            withContext(Dispatchers.Main) {
                if (response?.statusResponse?.statusCode == HttpStatus.networkConnectTimeout) {
                    mutableNetworkExceptionLiveData.value =
                        response.statusResponse.statusMessage
                } else {
                    _emailOtpResult.value = Event(response)
                }
            }
        }

    /**
     * Kotlin picks this overload or the one above by the static type of the argument; this one
     * calls repository.generateEmailOtp.
     */
    fun generateEmailOtp(emailOtpRequest: EmailOtpRequest) =
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.generateEmailOtp(emailOtpRequest)
            withContext(Dispatchers.Main) {
                if (response?.statusResponse?.statusCode == HttpStatus.networkConnectTimeout) {
                    mutableNetworkExceptionLiveData.value =
                        response.statusResponse.statusMessage
                } else {
                    _emailOtpResult.value = Event(response)
                }
            }
        }

    /**
     * The register-flow variant uses the patch request and shares _emailOtpResult with both
     * generateEmailOtp overloads.
     */
    fun generateEmailRegisterOtp(emailOtpRequest: EmailPhoneRegisterFlowPatchRequest) =
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.generateEmailRegisterOtp(emailOtpRequest)
            withContext(Dispatchers.Main) {
                if (response?.statusResponse?.statusCode == HttpStatus.networkConnectTimeout) {
                    mutableNetworkExceptionLiveData.value =
                        response.statusResponse.statusMessage
                } else {
                    _emailOtpResult.value = Event(response)
                }
            }
        }

    /**
     * Asks for a new sign-in code for the request's number. A sent code raises the loading flag,
     * as a code requested from the code sheets does, so the screen starts its resend wait.
     */
    fun requestOtp(userLoginRequest: UserLoginRequest) =
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.generateOTP(userLoginRequest)
            withContext(Dispatchers.Main) {
                // Any status other than the timeout or ok leaves every LiveData untouched, and the
                // response object itself is never published on any path.
                if (response?.statusResponse?.statusCode == HttpStatus.networkConnectTimeout) {
                    mutableNetworkExceptionLiveData.value =
                        response.statusResponse.statusMessage
                } else if (response?.statusResponse?.statusCode == HttpStatus.ok) {
                    _loadingFlag.value = true
                }
            }
        }

    /**
     * Although the input is an MFA sign-in request, the result goes to the same stream as SMS
     * verification, so observers of otpVerificationResultLiveData receive it.
     */
    fun verifyEmailMFAOtp(emailOtpVerificationRequest: EmailSignInMFARequest) =
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.emailMFAOtpVerification(emailOtpVerificationRequest)
            withContext(Dispatchers.Main) {
                if (response?.statusResponse?.statusCode == HttpStatus.networkConnectTimeout) {
                    mutableNetworkExceptionLiveData.value =
                        response.statusResponse.statusMessage
                } else {
                    _otpVerificationResult.value = Event(response)
                }
            }
        }

    fun verifyEmailCodeOtp(otpVerificationRequest: OTPEmailCodeVerificationRequest, flowType: String) =
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.verifyEmailCodeOTP(otpVerificationRequest)
            withContext(Dispatchers.Main) {
                // A null response or status falls to else, since a when with a null subject
                // matches none of the constant branches. The ok, 500 and 503 branch does the same
                // as else, so only the timeout is handled differently.
                when (response?.statusResponse?.statusCode) {

                    HttpStatus.ok,
                    HttpStatus.internalServerError,
                    HttpStatus.serviceUnavailable -> {
                        _otpVerificationResult.value = Event(response)
                    }
                    HttpStatus.networkConnectTimeout -> {
                        // As in verifySmsOtp, only the sign-in flow logs the timed-out attempt
                        // before the network message is shown.
                        if (flowType == FlowType.SIGN_IN.value) {
                            logAuthEvent(
                                null,
                                false,
                                response.statusResponse?.statusCode.toString()
                            )
                        }
                        mutableNetworkExceptionLiveData.value =
                            response.statusResponse.statusMessage
                    }
                    else -> {
                        _otpVerificationResult.value = Event(response)
                    }
                }
            }
        }

    fun verifyEmailOtpUpdatePhone(emailOtpVerificationUpdatePhoneRequest: EmailOtpVerificationRequest) =
        viewModelScope.launch(Dispatchers.IO) {
            // Publishes to the shared verification stream, so its observer sees this result mixed
            // with the other three verify calls.
            val response = repository.emailOtpVerificationUpdatePhone(emailOtpVerificationUpdatePhoneRequest)
            withContext(Dispatchers.Main) {
                if (response?.statusResponse?.statusCode == HttpStatus.networkConnectTimeout) {
                    mutableNetworkExceptionLiveData.value =
                        response.statusResponse.statusMessage
                } else {
                    _otpVerificationResult.value = Event(response)
                }
            }
        }

    fun getShortProfile(flowType: String) =
        viewModelScope.launch(Dispatchers.IO) {
            // flowType decides only whether analytics fires, never what gets published.
            val response = repository.getShortProfile()
            withContext(Dispatchers.Main) {
                if (response?.statusResponse?.statusCode == HttpStatus.networkConnectTimeout) {
                    mutableNetworkExceptionLiveData.value =
                        response.statusResponse?.statusMessage
                } else {
                    // A successful sign-in is reported to analytics before the profile is published.
                    if (response?.statusResponse?.statusCode == HttpStatus.ok &&
                        flowType == FlowType.SIGN_IN.value
                    ) {
                        logAuthEvent(response.loyaltyId, true, country = response.country)
                    }
                    // Published for every non-timeout status, failures included, so the observer
                    // must check statusCode itself.
                    _progressiveProfileResult.value = Event(response)
                }
            }

        }

    /**
     * True exactly when wallet is non-null; an empty wallet object still counts as having one.
     */
    fun hasWallet(profile: ProgressiveProfile): Boolean {
        return (profile.wallet != null)
    }

    fun updatePhoneNumber(addUserRequest: AddUserRequest) =
        viewModelScope.launch(Dispatchers.IO) {
            // Each call starts its own coroutine, so two quick calls run concurrently and the
            // later-finishing response is the one left on the login stream.
            val response = repository.updatePhoneNumber(addUserRequest)
            withContext(Dispatchers.Main) {
                if (response?.statusResponse?.statusCode == HttpStatus.networkConnectTimeout) {
                    mutableNetworkExceptionLiveData.value =
                        response.statusResponse.statusMessage
                } else {
                    _loginResult.value = Event(response)
                }
            }
        }

    fun updateEmail(emailUpdateRequest: EmailUpdateRequest) =
        viewModelScope.launch(Dispatchers.IO) {
            // Follows the same timeout rule as the other launchers; all other outcomes go to
            // emailUpdateResultLiveData.
            val response = repository.updateEmail(emailUpdateRequest)
            withContext(Dispatchers.Main) {
                if (response?.statusResponse?.statusCode == HttpStatus.networkConnectTimeout) {
                    mutableNetworkExceptionLiveData.value =
                        response.statusResponse.statusMessage
                } else {
                    _emailUpdateResult.value = Event(response)
                }
            }
        }



}
