/*
 * Reads and saves the cached FuelStoreDBModel through the inherited BaseCache helpers. The
 * FuelStoreTypeToken subclass keeps the generic model type, so getModel knows which type to read
 * back.
 */
package app.cache4

import app.cache2.BaseCache
import com.ralsator.android.fuel.model.database.FuelStoreDBModel
import com.google.gson.reflect.TypeToken

class FuelStoreCacheImpl(val seDataCache: cache2.ObjectCache) : BaseCache(seDataCache), FuelStoreCache {

    class FuelStoreTypeToken : TypeToken<FuelStoreDBModel>()

    override fun readFuelStore(): FuelStoreDBModel? {
        return getModel(FuelStoreTypeToken())
    }

    override fun saveFuelStore(fuelStoreDBModel: FuelStoreDBModel?): Boolean {
        return saveModel(fuelStoreDBModel)
    }

}
