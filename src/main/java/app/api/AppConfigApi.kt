/*
 * Declares one suspend Retrofit GET for the app configuration, on a path resolved from the host
 * root.
 */
package app.api

import com.ralsator.android.sedatalayer.models.response.AppConfigResponse
import retrofit2.Response
import retrofit2.http.GET

interface AppConfigApi {
    @GET("/v4/config/app/")
    suspend fun getAppConfig(): Response<AppConfigResponse>
}
