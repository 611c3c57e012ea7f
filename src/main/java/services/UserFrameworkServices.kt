/*
 * Retrofit declarations for sign-in, registration and profile calls, each a suspend function whose
 * result is wrapped in ServiceResult, so Gson reads the whole response body as the inner type. The
 * token path is declared four times with different request and response types, and callers choose
 * the grant by which method they call. Bodies are serialized from the request classes, except
 * updateCountry, which sends a map, and the three GETs, which send no body.
 */
package services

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.HashMap

/**
 * The sign-in and profile calls behind UserFrameworkRepository. Every grant (client credentials,
 * OTP, email code, MFA) goes to the one token path; the request's grant_type tells them apart.
 */
interface UserFrameworkServices {

    /**
     * Same path as the next three methods; only the body class, and so the fields it serializes,
     * differs.
     */
    @POST("auth/token/")
    suspend fun clientLogin(@Body request: ClientLoginRequest): ServiceResult<ClientLoginResponse>

    /**
     * verifyOtp, verifyEmailCodeOtp and emailMfaOtpVerification all read the token answer into
     * OTPVerificationResponse, so one handler can serve all three.
     */
    @POST("auth/token/")
    suspend fun verifyOtp(@Body request: OTPVerificationRequest): ServiceResult<OTPVerificationResponse>

    @POST("auth/token/")
    suspend fun verifyEmailCodeOtp(@Body request: OTPEmailCodeVerificationRequest): ServiceResult<OTPVerificationResponse>

    @POST("auth/token/")
    suspend fun emailMfaOtpVerification(@Body request: EmailSignInMFARequest): ServiceResult<OTPVerificationResponse>

    /**
     * Returns UserLoginResponse, the same type that addUser and updatePhoneNumber read.
     */
    @POST("v4/auth/otp/")
    suspend fun generateLoginOtp(@Body request: UserLoginRequest): ServiceResult<UserLoginResponse>

    @POST("v4/auth/email/code/")
    suspend fun generateOtp(@Body request: EmailCodeRequest): ServiceResult<EmailOtpResponse>

    @POST("v4/auth/email/otp/")
    suspend fun generateEmailOtp(@Body request: EmailOtpRequest): ServiceResult<EmailOtpResponse>

    @POST("v4/auth/mfa/otp/")
    suspend fun generateEmailMfaOtp(@Body request: EmailPasswordRequest): ServiceResult<EmailOtpResponse>

    @POST("v4/auth/register/email/otp/")
    suspend fun generateEmailRegisterOtp(@Body request: EmailPhoneRegisterFlowPatchRequest): ServiceResult<EmailOtpResponse>

    /**
     * ApiResult2 is read from the whole body, as in updateCountry.
     */
    @POST("v4/auth/password/reset/")
    suspend fun submitResetPassword(@Body request: EmailResetPasswordRequest): ServiceResult<ApiResult2>

    @POST("v4/users/")
    suspend fun addUser(@Body request: AddUserRequest): ServiceResult<UserLoginResponse>

    /**
     * A PATCH carrying the same AddUserRequest body that addUser posts.
     */
    @PATCH("v4/users/me/phone/")
    suspend fun updatePhoneNumber(@Body request: AddUserRequest): ServiceResult<UserLoginResponse>

    @POST("v4/users/me/phone/verify/")
    suspend fun emailOtpVerificationUpdatePhone(@Body request: EmailOtpVerificationRequest): ServiceResult<OTPVerificationResponse>

    @PATCH("v4/users/me/email/")
    suspend fun updateEmail(@Body request: EmailUpdateRequest): ServiceResult<EmailUpdateResponse>

    @PATCH("v4/users/me/name/")
    suspend fun updateName(@Body request: NameUpdateRequest): ServiceResult<NameUpdateResponse>

    /**
     * A map lets the caller send only the keys it chooses, and its type admits null values.
     */
    @PATCH("v4/users/me/country/")
    suspend fun updateCountry(@Body request: HashMap<String, Any?>): ServiceResult<ApiResult2>

    /**
     * Retrofit places the id in the path segment and URL-encodes it, so the id stays within that
     * one segment.
     */
    @GET("v4/users/me/delivery-parameters/{payment_instrument_id}/")
    suspend fun getDeliveryParameter(@Path("payment_instrument_id") paymentInstrumentId: String): ServiceResult<UserDeliveryParameter>

    /**
     * Takes no arguments; the body is read whole into QuickLinksResponse through ServiceResult.
     */
    @GET("v4/users/me/quick-links/")
    suspend fun getQuickLinks(): ServiceResult<QuickLinksResponse>

    /**
     * Like getQuickLinks, takes no arguments and reads the whole body, here into
     * ProgressiveProfile.
     */
    @GET("v4/users/me/short-profile/")
    suspend fun getShortProfile(): ServiceResult<ProgressiveProfile>
}
