/*
 * Fetches profiles by calling ProfilesService.getProfiles with no arguments and returns the
 * ProfilesResponse unchanged.
 */
package app.repository2

import basket.ProfilesService
import com.ralsator.android.sevennowdelivery.model.profiles.ProfilesResponse

class ProfileRestClient(private val restClient: ProfilesService) {

    suspend fun fetchProfiles(): ProfilesResponse {
        return restClient.getProfiles()
    }
}
