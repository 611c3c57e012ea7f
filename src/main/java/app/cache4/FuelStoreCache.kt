package app.cache4

import com.ralsator.android.fuel.model.database.FuelStoreDBModel

/**
 * Contract for one cached fuel store; FuelStoreCacheImpl backs it with BaseCache.
 */
interface FuelStoreCache {

    /**
     * Reads persisted Fuel store dto
     * @return In case of successful cache read, fuel store information.
     */
    fun readFuelStore(): FuelStoreDBModel?

    /**
     * Saves Fuel store dto.
     * @param fuelStoreDBModel The information about the fuel store.
     * @return True If the store information was cached.
     */
    fun saveFuelStore(fuelStoreDBModel: FuelStoreDBModel?): Boolean

}
