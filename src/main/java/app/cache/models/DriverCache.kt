/*
 * Passes DeliveryDriverModel objects to BaseCache's saveModel through DriverChecker, backed by the
 * ObjectCache it is given.
 */
package app.cache.models

import app.cache2.BaseCache
import cache2.ObjectCache
import com.ralsator.android.sevennowdelivery.model.driver.DeliveryDriverModel

class DriverCache : BaseCache, DriverChecker {

    val dataCache: ObjectCache

    constructor(seDataCache: ObjectCache) : super(
        seDataCache
    ) {
        dataCache = seDataCache
    }

    override fun containsDriver(model: DeliveryDriverModel): Boolean {
        // Returns saveModel's result; nothing is looked up first.
        return saveModel(model)
    }
}
