/*
 * Fetches the just-for-you list through the injected service and turns the reply into a
 * JustForYouListResponse via the inherited parseResponse.
 */
package app.remote

import app.api.JustForYouApi as JustForYouService
import app.auth.ResponseParser
import com.ralsator.android.sedatalayer.models.response.JustForYouListResponse

class JustForYouRestClient(val justForYouService: JustForYouService) : ResponseParser(), app.remote.JustForYouApi {
    override suspend fun getJustForYouList(params: HashMap<String, Any>): JustForYouListResponse {
        val response = justForYouService.getJustForYou(true, params)
        // A null response gives a null body, and both are passed on unchanged.
        val responseBody = response?.body()
        return parseResponse(JustForYouListResponse::class.java, response, responseBody)
    }

}
