/*
 * Passes OrdersDBModel objects to BaseCache's saveModel through OrdersChecker, backed by the
 * ObjectCache it is given.
 */
package app.cache.models

import app.cache2.BaseCache
import cache2.ObjectCache
import com.ralsator.android.sevennowdelivery.model.orders.OrdersDBModel

class OrdersCache : BaseCache, OrdersChecker {

    val dataCache: ObjectCache

    constructor(seDataCache: ObjectCache) : super(seDataCache) {
        dataCache = seDataCache
    }

    override fun containsOrders(model: OrdersDBModel): Boolean {
        // Returns saveModel's result; nothing is looked up first.
        return saveModel(model)
    }
}
