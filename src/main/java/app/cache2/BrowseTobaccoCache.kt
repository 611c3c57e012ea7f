/*
 * Implements the BrowseTobaccoCacheApi contract with generic save and get names, storing one
 * BrowseTobaccoDBModel through BaseCache and keying reads and the presence check by its class
 * name.
 */
package app.cache2

import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
import com.ralsator.android.sedatalayer.models.database.BrowseTobaccoDBModel

class BrowseTobaccoCache(val seDataCache: ObjectCache):BaseCache(seDataCache),BrowseTobaccoCacheApi {
    override fun save(model: BrowseTobaccoDBModel?): Boolean{
        // Null returns false unwritten; otherwise the model is timestamped, then saved.
        return saveModel(model)
    }

    override fun hasCache(): Boolean {
        return seDataCache.doesObjectExist(BrowseTobaccoDBModel::class.java.name)
    }

    override fun get(): BrowseTobaccoDBModel? {
        return getModel(object : TypeToken<BrowseTobaccoDBModel>(){})
    }
}
