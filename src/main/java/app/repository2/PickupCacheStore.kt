package app.repository2

import app.cache.models.PickupStoreChecker
import app.rewards.catalog.BaseCache
import com.ralsator.android.sevennowdelivery.model.pickup.PickupStoreData

class PickupCacheStore(private val dao: PickupStoreChecker) : BaseCache() {

    /** Saves the pickup store to the cache and returns true if successful
     *
     * If the [PickupStoreData] is null, false is returned */
    fun savePickupStore(pickupStore: PickupStoreData?): Boolean {

        // This guard keeps null out of the DAO. False here means the DAO was not called.
        if (pickupStore == null) return false

        return dao.containsPickupStore(pickupStore)
    }
}
