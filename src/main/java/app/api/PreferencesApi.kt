/*
 * Declares suspend Retrofit calls on the same preferences path: a PATCH sending a
 * PreferencesRequest body and a GET with string query parameters. Both return the raw response
 * body.
 */
package app.api

import com.ralsator.android.sedatalayer.models.request.PreferencesRequest
import retrofit2.Response
import retrofit2.http.QueryMap
import retrofit2.http.Tag
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

interface PreferencesApi {

    /**
     * The Boolean is attached as a request tag and is never sent to the server.
     */
    @PATCH("v5/accounts/preferences")
    suspend fun updatePreferences(@Tag boolean:Boolean?, @Body body: PreferencesRequest) : Response<ResponseBody>


    @GET("v5/accounts/preferences")
    suspend fun getPreferences(@QueryMap params : Map<String, String>) : Response<ResponseBody>

}
