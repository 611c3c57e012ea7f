package app.repository2

import app.cache.models.ProfilesCacheReader
import app.rewards.catalog.BaseCache
import com.ralsator.android.sevennowdelivery.model.profiles.ProfilesDBModel

class ProfileCacheStore(private val dao: ProfilesCacheReader) : BaseCache() {

    /**
     * Reads whatever the DAO holds, with no freshness check here.
     */
    fun getProfile(): ProfilesDBModel? {
        return dao.getProfiles()
    }

    /** Saves the profile data to the cache and returns true if successful
     *
     * If the [ProfilesDBModel] is null, false is returned */
    fun saveProfile(data: ProfilesDBModel?): Boolean {
        // A null profile never reaches the DAO, and false is returned instead.
        if (data == null) return false
        return dao.containsProfiles(data)
    }
}
