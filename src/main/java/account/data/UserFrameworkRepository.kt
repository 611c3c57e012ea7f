/*
 * Forwards each account request to the matching suspend call on UserFrameworkServices and returns
 * only the data field of that call's reply. Every method makes exactly one service call, so
 * callers must run it inside a coroutine. The class keeps no state besides the injected services
 * object that all methods share, and no call depends on another having run first.
 */
package account.data

import api.model.ApiResult2
import com.ralsator.android.userframework.model.request.AddUserRequest
import com.ralsator.android.userframework.model.request.ClientLoginRequest
import com.ralsator.android.userframework.model.request.EmailCodeRequest
import com.ralsator.android.userframework.model.request.EmailOtpRequest
import com.ralsator.android.userframework.model.request.EmailOtpVerificationRequest
import com.ralsator.android.userframework.model.request.EmailPasswordRequest
import com.ralsator.android.userframework.model.request.EmailPhoneRegisterFlowPatchRequest
import com.ralsator.android.userframework.model.request.EmailResetPasswordRequest
import com.ralsator.android.userframework.model.request.EmailSignInMFARequest
import com.ralsator.android.userframework.model.request.EmailUpdateRequest
import com.ralsator.android.userframework.model.request.NameUpdateRequest
import com.ralsator.android.userframework.model.request.OTPEmailCodeVerificationRequest
import com.ralsator.android.userframework.model.request.OTPVerificationRequest
import com.ralsator.android.userframework.model.request.UserLoginRequest
import com.ralsator.android.userframework.model.response.ClientLoginResponse
import com.ralsator.android.userframework.model.response.EmailOtpResponse
import com.ralsator.android.userframework.model.response.EmailUpdateResponse
import com.ralsator.android.userframework.model.response.NameUpdateResponse
import com.ralsator.android.userframework.model.response.OTPVerificationResponse
import com.ralsator.android.userframework.model.response.UserLoginResponse
import com.ralsator.android.userframework.model.response.deliveryparameters.UserDeliveryParameter
import com.ralsator.android.userframework.model.response.quicklinks.QuickLinksResponse
import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile
import services.UserFrameworkServices
import java.util.HashMap

/**
 * No method catches anything, so any exception thrown by a service call propagates straight to the
 * caller; no caching, retry or result mapping happens here.
 */
class UserFrameworkRepository(private val userFrameworkServices: UserFrameworkServices) {

    suspend fun addUser(addUserRequest: AddUserRequest): UserLoginResponse {
        return userFrameworkServices.addUser(addUserRequest).data
    }

    suspend fun clientLogin(clientLoginRequest: ClientLoginRequest): ClientLoginResponse {
        return userFrameworkServices.clientLogin(clientLoginRequest).data
    }

    /**
     * The repository spells MFA in capitals while the service spells it Mfa, so callers use
     * emailMFAOtpVerification and generateEmailMFAOtp.
     */
    suspend fun emailMFAOtpVerification(emailSignInMFARequest: EmailSignInMFARequest): OTPVerificationResponse {
        return userFrameworkServices.emailMfaOtpVerification(emailSignInMFARequest).data
    }

    /**
     * Returns the same OTPVerificationResponse type as verifyOTP and verifyEmailCodeOTP, so
     * callers cannot tell the flows apart from the result type alone.
     */
    suspend fun emailOtpVerificationUpdatePhone(emailOtpVerificationRequest: EmailOtpVerificationRequest): OTPVerificationResponse {
        return userFrameworkServices.emailOtpVerificationUpdatePhone(emailOtpVerificationRequest).data
    }

    suspend fun generateEmailMFAOtp(emailPasswordRequest: EmailPasswordRequest): EmailOtpResponse {
        return userFrameworkServices.generateEmailMfaOtp(emailPasswordRequest).data
    }

    suspend fun generateEmailOtp(emailOtpRequest: EmailOtpRequest): EmailOtpResponse {
        return userFrameworkServices.generateEmailOtp(emailOtpRequest).data
    }

    /**
     * This method, generateEmailMFAOtp, generateEmailOtp and the EmailCodeRequest overload of
     * generateOTP all return EmailOtpResponse; only the request type and method chosen decide the
     * endpoint.
     */
    suspend fun generateEmailRegisterOtp(emailPhoneRegisterFlowPatchRequest: EmailPhoneRegisterFlowPatchRequest): EmailOtpResponse {
        return userFrameworkServices.generateEmailRegisterOtp(emailPhoneRegisterFlowPatchRequest).data
    }

    /**
     * Kotlin picks between the two generateOTP overloads by argument type: an EmailCodeRequest
     * goes to generateOtp and yields EmailOtpResponse.
     */
    suspend fun generateOTP(emailCodeRequest: EmailCodeRequest): EmailOtpResponse {
        return userFrameworkServices.generateOtp(emailCodeRequest).data
    }

    /**
     * A UserLoginRequest instead routes to generateLoginOtp and yields UserLoginResponse, the same
     * type addUser returns.
     */
    suspend fun generateOTP(userLoginRequest: UserLoginRequest): UserLoginResponse {
        return userFrameworkServices.generateLoginOtp(userLoginRequest).data
    }

    /**
     * The id string is passed through as is; no blank or format check runs before the call.
     */
    suspend fun getDeliveryParameter(paymentInstrumentId: String): UserDeliveryParameter {
        return userFrameworkServices.getDeliveryParameter(paymentInstrumentId).data
    }

    suspend fun getQuickLinks(): QuickLinksResponse {
        return userFrameworkServices.getQuickLinks().data
    }

    suspend fun getShortProfile(): ProgressiveProfile {
        return userFrameworkServices.getShortProfile().data
    }

    /**
     * The return type is nullable, so callers must handle a null data value here and in
     * updateCountry.
     */
    suspend fun submitResetPassword(emailResetPasswordRequest: EmailResetPasswordRequest): ApiResult2? {
        return userFrameworkServices.submitResetPassword(emailResetPasswordRequest).data
    }


    /**
     * Takes an untyped map instead of a request class, so keys and nullable values are sent
     * exactly as the caller builds them, with no checks here.
     */
    suspend fun updateCountry(changeCountryRequest: HashMap<String,Any?>): ApiResult2? {
        return userFrameworkServices.updateCountry(changeCountryRequest).data
    }

    suspend fun updateEmail(emailUpdateRequest: EmailUpdateRequest): EmailUpdateResponse {
        return userFrameworkServices.updateEmail(emailUpdateRequest).data
    }

    suspend fun updateName(nameUpdateRequest: NameUpdateRequest): NameUpdateResponse {
        return userFrameworkServices.updateName(nameUpdateRequest).data
    }

    /**
     * Uses the same AddUserRequest type as addUser; which endpoint runs depends only on the method
     * called, not on the request's contents.
     */
    suspend fun updatePhoneNumber(addUserRequest: AddUserRequest): UserLoginResponse {
        return userFrameworkServices.updatePhoneNumber(addUserRequest).data
    }

    suspend fun verifyEmailCodeOTP(oTPEmailCodeVerificationRequest: OTPEmailCodeVerificationRequest): OTPVerificationResponse {
        return userFrameworkServices.verifyEmailCodeOtp(oTPEmailCodeVerificationRequest).data
    }

    /**
     * Differs from verifyEmailCodeOTP only in request type and service endpoint; both return
     * OTPVerificationResponse.
     */
    suspend fun verifyOTP(oTPVerificationRequest: OTPVerificationRequest): OTPVerificationResponse {
        return userFrameworkServices.verifyOtp(oTPVerificationRequest).data
    }


}
