/*
 * Declares one call that takes an OrdersDBModel and returns a Boolean.
 */
package app.cache.models

import com.ralsator.android.sevennowdelivery.model.orders.OrdersDBModel

interface OrdersChecker {
    fun containsOrders(model: OrdersDBModel): Boolean
}
