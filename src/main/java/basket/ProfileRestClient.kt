/*
 * Fetches profiles through getProfile, sending only a fixed true flag and no token. The inherited
 * parseResponse turns the response and its possibly null body into ProfilesResponse.
 */
package basket

import app.auth.ResponseParser
import app.network.api.ApiService
import com.ralsator.android.sevennowdelivery.model.profiles.ProfilesResponse
import okhttp3.ResponseBody

class ProfileRestClient(private val service: ApiService) : ResponseParser(), ProfilesService {
    override suspend fun getProfiles(): ProfilesResponse {
        val result =  service.getProfile(true)
        val body = (result?.body() ?: null) as ResponseBody?
        return parseResponse(ProfilesResponse::class.java, result, body)
    }

}
