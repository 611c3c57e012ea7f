/*
 * Forwards a checkout lookup by orderId to CheckoutService.getCheckOut and returns its response
 * unchanged.
 */
package app.repository2

import basket.CheckoutService
import com.ralsator.android.sevennowdelivery.model.checkout.CheckoutResponse

class CheckoutRestClient(private val restClient: CheckoutService) {
    suspend fun getCheckout(orderId: String) : CheckoutResponse{
        return restClient.getCheckOut(orderId)
    }
}
