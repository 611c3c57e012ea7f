/*
 * Reads orders through the API service in two ways: an order history query and a token-based
 * orders query. Each method makes one API call, takes its body through a safe call so a null
 * response gives a null body, and passes response and body to the inherited parseResponse. Each
 * result is typed by the class passed in.
 */
package basket

import app.auth.ResponseParser
import app.network.api.ApiService
import com.ralsator.android.sevennowdelivery.model.orders.OrdersInProgressResponse
import com.ralsator.android.sevennowdelivery.model.orders.OrdersRequest
import com.ralsator.android.sevennowdelivery.model.orders.OrdersResponse
import com.ralsator.android.sevennowdelivery.request.OrdersHistoryRequest

class OrdersRestClient (private val deliveryServices: ApiService): ResponseParser(), OrdersService {

    /**
     * History sends only the request object, with no separate token, and the result is parsed as
     * OrdersInProgressResponse, not as an orders list type.
     */
    suspend override fun getOrdersHistory(request: OrdersHistoryRequest): OrdersInProgressResponse {
        val response = deliveryServices.getOrderHistory(true, request)
        val body = response?.body()
        return parseResponse(OrdersInProgressResponse::class.java,response,body)
    }

    suspend override fun getOrders(token: String, request: OrdersRequest): OrdersResponse {
        // Unlike the history call, the token travels as its own argument, next to the
        // OrdersRequest.
        val response = deliveryServices.getOrders(true, token, request)
        val body = response?.body()
        return parseResponse(OrdersResponse::class.java,response,body)
    }

}
