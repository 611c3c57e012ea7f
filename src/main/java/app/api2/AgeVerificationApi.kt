/*
 * Posts age-verification fields as the request body, tagging the request with a Boolean for OkHttp
 * interceptors.
 */
package app.api2

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Tag
import okhttp3.ResponseBody

interface AgeVerificationApi {
    @POST("v4/users/me/age-verification/")
    suspend fun submitAgeVerification(@Tag ageVerifyFlag: Boolean?, @Body fields: HashMap<String, Any>): Response<ResponseBody>
}
