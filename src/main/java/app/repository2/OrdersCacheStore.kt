package app.repository2

import app.cache.models.OrdersChecker
import app.rewards.catalog.BaseCache
import com.ralsator.android.sevennowdelivery.model.orders.OrdersDBModel

class OrdersCacheStore(private val dao: OrdersChecker) : BaseCache() {

    /** Saves the orders to the cache and returns true if successful
     *
     * If the [OrdersDBModel] is null, false is returned */
    fun saveOrders(ordersResult: OrdersDBModel?): Boolean {

        // Null returns false before the DAO is touched, so the DAO never sees a null orders model.
        if (ordersResult == null) return false

        return dao.containsOrders(ordersResult)
    }
}
