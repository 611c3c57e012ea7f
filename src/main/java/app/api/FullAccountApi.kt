/*
 * Declares a suspend Retrofit GET on the same v5/accounts path as AccountApi, but with string
 * query values and a fuller response model.
 */
package app.api

import com.ralsator.android.sedatalayer.models.response.FullAccountResponse
import retrofit2.Response
import retrofit2.http.QueryMap
import retrofit2.http.GET

interface FullAccountApi {

    @GET("v5/accounts")
    suspend fun getFullAccount(@QueryMap params : Map<String, String>) : Response<FullAccountResponse>
}
