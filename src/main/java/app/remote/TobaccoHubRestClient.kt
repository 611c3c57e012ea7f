package app.remote

import app.api.TobaccoApi
import app.auth.ResponseParser
import com.ralsator.android.sedatalayer.models.response.TobaccoHubResponse

class TobaccoHubRestClient(val service: TobaccoApi) : ResponseParser(), app.remote.TobaccoHubApi {
    override suspend fun getTobaccoHub(feedId: String): TobaccoHubResponse {
        // The flag is fixed to true, so this client never asks for a non-forced feed.
        val response = service.getTobaccoFeed(feedId, flag = true)
        val responseBody = response?.body()
        return parseResponse(TobaccoHubResponse::class.java, response, responseBody)
    }
}
