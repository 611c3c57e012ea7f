package services

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Tag

/**
 * The signed-in user's account changes and the account merge. The verify calls send a code to
 * linked_id when the body has no code, and check the code when it has one.
 */
interface AccountUpdateService {

    @PATCH("v4/users/me/")
    suspend fun updateAccount(@Tag contentType: Boolean?, @Body body: HashMap<String, Any>): Response<ResponseBody>

    @POST("v4/users/me/email/verification/")
    suspend fun verifyEmail(@Tag contentType: Boolean?, @Body body: HashMap<String, Any>): Response<ResponseBody>

    @POST("v4/users/me/phone/verification/")
    suspend fun verifyMobileNumber(@Tag contentType: Boolean?, @Body body: HashMap<String, Any>): Response<ResponseBody>

    @POST("v4/users/me/merge/lookup/")
    suspend fun lookupAccount(@Tag contentType: Boolean?, @Body body: HashMap<String, Any>): Response<ResponseBody>

    @POST("v4/users/me/merge/verify/")
    suspend fun mergeAccountOtpVerify(@Tag contentType: Boolean?, @Body body: HashMap<String, Any>): Response<ResponseBody>

    @POST("v4/users/me/merge/")
    suspend fun mergeAccount(@Tag contentType: Boolean?, @Body body: HashMap<String, Any>): Response<ResponseBody>
}
