/*
 * Fetches order data through one remote client. Order history is returned as it arrives, with no
 * conversion or caching. The orders list is converted, saved to the local orders cache and
 * returned with its raw response. The orders path follows the same pickup-or-delivery rule as
 * checkout, reading the shopping mode from the secure object cache on every call.
 */
package app.repository3

import app.repository2.OrdersCacheStore
import app.repository2.OrdersRestClient
import cache2.SecureObjectCache
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sevennowdelivery.model.orders.OrdersDBModel
import com.ralsator.android.sevennowdelivery.model.orders.OrdersInProgressResponse
import com.ralsator.android.sevennowdelivery.model.orders.OrdersRequest
import com.ralsator.android.sevennowdelivery.model.orders.OrdersResponse
import com.ralsator.android.sevennowdelivery.request.OrdersHistoryRequest
import com.google.gson.reflect.TypeToken

class OrdersRepository(
    private var ordersRemoteDataSource: OrdersRestClient,
    var orderLocalDataSource: OrdersCacheStore,
    private val seDataCache: SecureObjectCache
) {

    suspend fun getOrderHistory(request: OrdersHistoryRequest): OrdersInProgressResponse? {
        // Calls the client's in-progress orders fetch, passing the history request along.
        val ordersInProgressResponse = ordersRemoteDataSource.fetchOrdersInProgress(request)
        // Both branches return the response itself, so a null from the client comes back as null.
        return if (ordersInProgressResponse == null) {
            null
        } else {
            ordersInProgressResponse
        }
    }

    suspend fun getOrders(request: OrdersRequest): DataResult<OrdersDBModel, OrdersResponse>? {
        // The path is resolved before the request is sent, so the mode in the cache at call time
        // decides the endpoint.
        val orderResponse = ordersRemoteDataSource.fetchOrders(getOrdersPath(), request)
        var result: DataResult<OrdersDBModel, OrdersResponse>? = null
        // A null response returns null and leaves the cached orders unchanged.
        if (orderResponse != null) {
            val dbModel = OrdersDBModel.convert(orderResponse)
            orderLocalDataSource.saveOrders(dbModel)
            result = DataResult(dbModel, orderResponse)
        }

        return result
    }

    private fun getOrdersPath(): String {
        val isPickup = isPickupMode()
        if (isPickup) {
            return "now/cart/v3/orders/pickup"
        }
        return "now/cart/v3/orders"
    }

    // The cached shopping mode decides between the pickup and the delivery endpoint.
    private fun isPickupMode(): Boolean {
        val checkoutModeFromCache = seDataCache.getObjectFromCache("SHOPPING_MODE", OrdersShoppingModeType())
        // Only the exact string "pickup" chooses the pickup path; any other value leads to the
        // plain orders path.
        return checkoutModeFromCache == "pickup"
    }

    /**
     * Gson type token that lets the cache read the stored mode back as a String.
     */
    class OrdersShoppingModeType : TypeToken<String>()
}
