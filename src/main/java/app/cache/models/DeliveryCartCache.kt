/*
 * Passes DeliveryCartDBModel objects to BaseCache's saveModel through DeliveryCartChecker, backed
 * by the ObjectCache it is given.
 */
package app.cache.models

import app.cache2.BaseCache
import cache2.ObjectCache
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartDBModel

class DeliveryCartCache : BaseCache, DeliveryCartChecker {

    val dataCache: ObjectCache

    constructor(seDataCache: ObjectCache) : super(
        seDataCache
    ) {
        // dataCache holds the same ObjectCache that was given to BaseCache.
        dataCache = seDataCache
    }

    override fun containsDeliveryCart(model: DeliveryCartDBModel): Boolean {
        return saveModel(model)
    }
}
