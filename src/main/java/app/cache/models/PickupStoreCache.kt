/*
 * Passes PickupStoreData objects to BaseCache's saveModel through PickupStoreChecker, backed by
 * the ObjectCache it is given.
 */
package app.cache.models

import app.cache2.BaseCache
import cache2.ObjectCache
import com.ralsator.android.sevennowdelivery.model.pickup.PickupStoreData

class PickupStoreCache : BaseCache, PickupStoreChecker {

    val dataCache: ObjectCache

    constructor(seDataCache: ObjectCache) : super(seDataCache) {
        dataCache = seDataCache
    }

    override fun containsPickupStore(data: PickupStoreData): Boolean {
        // Returns saveModel's result; nothing is looked up first.
        return saveModel(data)
    }
}
