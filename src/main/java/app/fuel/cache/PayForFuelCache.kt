/*
 * Meets the fuel store contract by delegating to the DAO, and reads return its stored model
 * unchanged.
 */
package app.fuel.cache

import app.rewards.catalog.BaseCache
import com.ralsator.android.fuel.model.database.FuelStoreDBModel

/**
 * PayForFuelCache Class that controls access to PayForFuelDAO.
 */
class PayForFuelCache(
    private val payForFuelDAO: app.cache4.FuelStoreCache
) : BaseCache(), FuelStoreCache {

    override fun getStore(): FuelStoreDBModel? {
            return payForFuelDAO.readFuelStore()
    }

    override fun saveStore(model: FuelStoreDBModel?) {
        // Null models are ignored without any signal, so the previously stored model stays in
        // place.
        if (model != null) {
            payForFuelDAO.saveFuelStore(model)
        }
    }
}
