/*
 * One suspending call that fetches the tobacco hub for an id; the result is nullable.
 */
package app.remote.api

import com.ralsator.android.sedatalayer.models.response.TobaccoHubResponse

interface TobaccoHubService {

    suspend fun getTobaccoHub(id: String): TobaccoHubResponse?
}
