/*
 * Declares a nullable ProfilesDBModel read and a Boolean containsProfiles call.
 */
package app.cache.models

import com.ralsator.android.sevennowdelivery.model.profiles.ProfilesDBModel

interface ProfilesCacheReader {
    fun getProfiles(): ProfilesDBModel?
    fun containsProfiles(it: ProfilesDBModel): Boolean
}
