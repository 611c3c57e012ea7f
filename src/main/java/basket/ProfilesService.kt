/*
 * Declares the suspending profiles fetch, which takes no arguments at all.
 */
package basket

import com.ralsator.android.sevennowdelivery.model.profiles.ProfilesResponse

interface ProfilesService {

    suspend fun getProfiles(): ProfilesResponse
}
