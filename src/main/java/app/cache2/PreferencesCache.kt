/*
 * Caches one PreferencesDBModel through BaseCache; get, built on an anonymous TypeToken, and
 * hasCache both use the model's class name as the key.
 */
package app.cache2

import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
import com.ralsator.android.sedatalayer.models.database.PreferencesDBModel

class PreferencesCache(val seDataCache: ObjectCache):BaseCache(seDataCache),PreferencesCacheApi {
    override fun get(): PreferencesDBModel? {
        return getModel(object : TypeToken<PreferencesDBModel>(){})
    }

    override fun hasCache(): Boolean {
        return seDataCache.doesObjectExist(PreferencesDBModel::class.java.name)
    }

    override fun save(model: PreferencesDBModel?): Boolean {
        // Null yields false with no write; otherwise the model is timestamped, then stored.
        return saveModel(model)
    }

}
