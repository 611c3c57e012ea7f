/*
 * Contract for reading and writing the single cached fuel store model.
 */
package app.fuel.cache

import com.ralsator.android.fuel.model.database.FuelStoreDBModel

interface FuelStoreCache {

    fun getStore(): FuelStoreDBModel?

    fun saveStore(model: FuelStoreDBModel?)
}
