/*
 * Forwards order queries to OrdersService: a user's orders by userId and request, and in-progress
 * orders through the history endpoint.
 */
package app.repository2

import basket.OrdersService
import com.ralsator.android.sevennowdelivery.model.orders.OrdersInProgressResponse
import com.ralsator.android.sevennowdelivery.model.orders.OrdersRequest
import com.ralsator.android.sevennowdelivery.model.orders.OrdersResponse
import com.ralsator.android.sevennowdelivery.request.OrdersHistoryRequest

class OrdersRestClient(private val restClient: OrdersService) {
    suspend fun fetchOrders(userId: String, request: OrdersRequest): OrdersResponse {
        return restClient.getOrders(userId, request)
    }

    /**
     * In-progress orders come from the service's getOrdersHistory, which takes an
     * OrdersHistoryRequest and no separate userId.
     */
    suspend fun fetchOrdersInProgress(orderHistory: OrdersHistoryRequest): OrdersInProgressResponse {
        return restClient.getOrdersHistory(orderHistory)
    }

}
