/*
 * Saves and reads back a ProfilesDBModel through BaseCache. containsProfiles passes the model to
 * saveModel, and getProfiles asks getModel for it with a TypeToken.
 */
package app.cache.models

import app.cache2.BaseCache
import cache2.ObjectCache
import com.ralsator.android.sevennowdelivery.model.profiles.ProfilesDBModel
import com.google.gson.reflect.TypeToken
class ProfilesCache : BaseCache, ProfilesCacheReader {

    val dataCache: ObjectCache

    constructor(seDataCache: ObjectCache) : super(seDataCache) {
        // dataCache holds the same ObjectCache that was given to BaseCache.
        dataCache = seDataCache
    }

    override fun containsProfiles(model: ProfilesDBModel): Boolean {
        return saveModel(model)
    }

    override fun getProfiles(): ProfilesDBModel? {
        // The empty subclass records ProfilesDBModel as the type argument that getModel receives.
        val valuedProfilesToken: TypeToken<ProfilesDBModel> =
            ProfilesDataToken()
        // Passes getModel's nullable result straight through to the caller.
        return getModel(valuedProfilesToken)

    }

    class ProfilesDataToken : TypeToken<ProfilesDBModel>() {}
}
