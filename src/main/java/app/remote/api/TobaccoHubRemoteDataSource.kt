/*
 * Implements TobaccoHubService by passing the id straight to TobaccoHubApi and returning its
 * non-null response.
 */
package app.remote.api

import app.remote.TobaccoHubApi
import com.ralsator.android.sedatalayer.models.response.TobaccoHubResponse

class TobaccoHubRemoteDataSource(
    private val restClient: TobaccoHubApi
) : TobaccoHubService {


    override suspend fun getTobaccoHub(id: String): TobaccoHubResponse {
        return restClient.getTobaccoHub(id)
    }

}
