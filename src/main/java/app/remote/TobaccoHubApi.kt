/*
 * Declares the suspend call that fetches the tobacco hub from one request string.
 */
package app.remote

import com.ralsator.android.sedatalayer.models.response.TobaccoHubResponse

interface TobaccoHubApi {
    suspend fun getTobaccoHub(request: String): TobaccoHubResponse
}
