/*
 * Reads and writes preferences through the injected PreferencesService. Each call returns a
 * PreferencesResponse that the inherited parseResponse builds from the raw response and its body.
 */
package app.remote

import app.api.PreferencesApi as PreferencesService
import app.auth.ResponseParser
import com.ralsator.android.sedatalayer.models.request.PreferencesRequest
import com.ralsator.android.sedatalayer.models.response.PreferencesResponse

class PreferencesRestClient(val service: PreferencesService) : ResponseParser(), app.remote.PreferencesApi {
    override suspend fun getPreferences(params: HashMap<String, String>): PreferencesResponse {
        val response = service.getPreferences(params)
        val responseBody = response?.body()
        return parseResponse(PreferencesResponse::class.java, response, responseBody)
    }

    /**
     * The map is wrapped in a PreferencesRequest instead of being sent bare.
     */
    override suspend fun updatePreferences(body: HashMap<String, Boolean>): PreferencesResponse {
        // A fresh request is built on every call, so no request state carries over between
        // updates.
        val request = PreferencesRequest()
        request.preferences = body
        // The first argument is always true here, whatever the body holds.
        val response = service.updatePreferences(true, request)
        val responseBody = response?.body()
        return parseResponse(PreferencesResponse::class.java, response, responseBody)
    }

}
