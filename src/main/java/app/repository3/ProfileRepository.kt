/*
 * Fetches the user profile from the remote client, converts a non-null response, saves it to the
 * local profile cache and returns both forms. getLocalProfile reads the cache store's profile
 * without a network call.
 */
package app.repository3

import app.repository2.ProfileCacheStore
import app.repository2.ProfileRestClient
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sevennowdelivery.model.profiles.ProfilesDBModel
import com.ralsator.android.sevennowdelivery.model.profiles.ProfilesResponse

class ProfileRepository(
    private val profileRemoteDataSource: ProfileRestClient,
    private var profileLocalDataSource: ProfileCacheStore
) {

    suspend fun getProfile(): DataResult<ProfilesDBModel, ProfilesResponse>? {
        val profileResponse = profileRemoteDataSource.fetchProfiles()
        var result: DataResult<ProfilesDBModel, ProfilesResponse>? = null
        // A null response returns null and keeps the previously stored profile.
        if (profileResponse != null) {
            val dbModel = ProfilesDBModel.convert(profileResponse)
            profileLocalDataSource.saveProfile(dbModel)
            result = DataResult(dbModel, profileResponse)
        }
        return result
    }

    fun getLocalProfile(): ProfilesDBModel? {
        return profileLocalDataSource.getProfile()
    }
}
