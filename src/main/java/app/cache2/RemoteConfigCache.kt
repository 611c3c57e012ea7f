/*
 * Reads and saves one FireBaseRemoteConfigDBModel through BaseCache, with no interface or presence
 * check; reads use the model's class name as the key.
 */
package app.cache2

import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
import com.ralsator.android.sedatalayer.models.database.FireBaseRemoteConfigDBModel

class RemoteConfigCache(val seDataCache:ObjectCache):BaseCache(seDataCache) {
    fun getRemoteConfig(): FireBaseRemoteConfigDBModel? {
        return getModel(TypeToken.get(FireBaseRemoteConfigDBModel::class.java))
    }

    fun saveRemoteConfig(model: FireBaseRemoteConfigDBModel): Boolean{
        // The flag is set on the model before saveModel timestamps and stores it, so it is part of
        // what gets written.
        model.ignoreClearCache=true
        return saveModel(model)
    }

}
