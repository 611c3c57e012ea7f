/*
 * Fetches delivery driver data by passing a DeliveryDriverGet to the API service's fetchCart call,
 * then building a DeliveryDriverResponse with the inherited parseResponse.
 */
package basket

import app.auth.ResponseParser
import app.network.api.ApiService
import com.ralsator.android.sevennowdelivery.model.driver.DeliveryDriverResponse
import com.ralsator.android.sevennowdelivery.model.driver.get.DeliveryDriverGet

class DeliveryDriverRestClient(private val service: ApiService): ResponseParser(),
    DeliveryDriverService {

    override suspend fun getDeliveryDriver(get: DeliveryDriverGet): DeliveryDriverResponse {
        val response = service.fetchCart(true, get )
        // The safe call lets a null response through as a null body, and parseResponse gets both.
        val body = response?.body()
        return parseResponse(DeliveryDriverResponse::class.java,response,body)
    }
}
