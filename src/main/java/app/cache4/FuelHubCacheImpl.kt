/*
 * Saves and reads one fuel hub model through the shared object cache, and checks for an entry
 * keyed by that model's full class name.
 */
package app.cache4

import app.cache2.BaseCache
import com.ralsator.android.fuel.model.database.FuelHubDBModel
import com.google.gson.reflect.TypeToken

class FuelHubCacheImpl(val seDataCache: cache2.ObjectCache) : BaseCache(seDataCache) {

    /**
     * Subclassing TypeToken keeps FuelHubDBModel as the type Gson reads back.
     */
    class FuelHubTypeToken : TypeToken<FuelHubDBModel>()

    fun hasCache(): Boolean {
        return seDataCache.doesObjectExist(FuelHubDBModel::class.java.name)
    }

    fun readFuelHub(): FuelHubDBModel? {
        return getModel(FuelHubTypeToken())
    }

    fun saveFuelHub (fuelHubDBModel: FuelHubDBModel?):Boolean
    {
        return saveModel(fuelHubDBModel)
    }

}
