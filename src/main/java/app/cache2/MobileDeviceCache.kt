/*
 * Offers only save and get for one MobileDeviceDBModel through BaseCache, with no presence check;
 * get reads under the model's class name.
 */
package app.cache2

import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
import com.ralsator.android.sedatalayer.models.database.MobileDeviceDBModel

class MobileDeviceCache(val seDataCache: ObjectCache):BaseCache(seDataCache),MobileDeviceCacheApi {
    override fun save(model: MobileDeviceDBModel?): Boolean {
        // Null returns false; otherwise the model is timestamped, then stored.
        return saveModel(model)
    }

    override fun get(): MobileDeviceDBModel? {
        return getModel(object : TypeToken<MobileDeviceDBModel>(){})
    }


}
