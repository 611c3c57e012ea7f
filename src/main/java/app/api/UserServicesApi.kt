/*
 * Declares one suspend Retrofit GET for user services, sending every entry of params as a query
 * parameter on a root-relative path.
 */
package app.api

import com.ralsator.android.sedatalayer.models.response.UserServicesResponse
import retrofit2.Response
import retrofit2.http.QueryMap
import retrofit2.http.GET

interface UserServicesApi {
    @GET("/v4/users/services")
    suspend fun getUserServices(
        @QueryMap params: HashMap<String, Any>
    ): Response<UserServicesResponse>
}
