/*
 * Fetches checkout data by calling postSessionRefresh on the API service with the token, then
 * handing the response and its body to the inherited parseResponse.
 */
package basket

import app.auth.ResponseParser
import app.network.api.ApiService
import com.ralsator.android.sevennowdelivery.model.checkout.CheckoutResponse

class CheckoutRestClient(private val service: ApiService): ResponseParser(), CheckoutService {

    suspend override fun getCheckOut(token: String): CheckoutResponse {
        val response = service.postSessionRefresh(true, token)
        // A null response gives a null body through the safe call, and both are passed on to
        // parseResponse as they are.
        val body = response?.body()
        return parseResponse(CheckoutResponse::class.java,response,body)
    }
}
