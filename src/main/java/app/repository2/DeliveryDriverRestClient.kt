/*
 * Fetches a delivery driver by handing the DeliveryDriverGet request to
 * DeliveryDriverService.getDeliveryDriver and returning its response unchanged, so errors from the
 * call reach the caller.
 */
package app.repository2

import basket.DeliveryDriverService
import com.ralsator.android.sevennowdelivery.model.driver.DeliveryDriverResponse
import com.ralsator.android.sevennowdelivery.model.driver.get.DeliveryDriverGet

class DeliveryDriverRestClient(private val restClient: DeliveryDriverService) {
    suspend fun fetchDriver(deliveryDriverGet: DeliveryDriverGet): DeliveryDriverResponse {
        return restClient.getDeliveryDriver(deliveryDriverGet)
    }
}
