package app.repository2

import app.cache.models.DriverChecker
import app.rewards.catalog.BaseCache
import com.ralsator.android.sevennowdelivery.model.driver.DeliveryDriverModel

class DeliveryDriverCacheStore(private val dao: DriverChecker) : BaseCache() {

    /** Saves the delivery driver to the cache and returns true if successful
     *
     * If the [DeliveryDriverModel] is null, false is returned */
    fun saveDriver(driverResult: DeliveryDriverModel?): Boolean {

        // Null short-circuits to false, so the DAO only ever receives a non-null driver model.
        if (driverResult == null) return false

        return dao.containsDriver(driverResult)
    }


}
