/*
 * Declares two suspending order reads: a history query built from an OrdersHistoryRequest, and an
 * orders query that takes a token and an OrdersRequest.
 */
package basket

import com.ralsator.android.sevennowdelivery.model.orders.OrdersInProgressResponse
import com.ralsator.android.sevennowdelivery.model.orders.OrdersRequest
import com.ralsator.android.sevennowdelivery.model.orders.OrdersResponse
import com.ralsator.android.sevennowdelivery.request.OrdersHistoryRequest

interface OrdersService {

    /**
     * Returns OrdersInProgressResponse although the method reads history.
     */
    suspend fun getOrdersHistory(request: OrdersHistoryRequest): OrdersInProgressResponse
    suspend fun getOrders(token: String, request: OrdersRequest): OrdersResponse
}
