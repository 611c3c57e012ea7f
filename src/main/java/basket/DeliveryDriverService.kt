/*
 * Declares the suspending driver fetch, keyed by a DeliveryDriverGet with no separate token.
 */
package basket

import com.ralsator.android.sevennowdelivery.model.driver.DeliveryDriverResponse
import com.ralsator.android.sevennowdelivery.model.driver.get.DeliveryDriverGet

interface DeliveryDriverService {

    suspend fun getDeliveryDriver(get: DeliveryDriverGet): DeliveryDriverResponse

}
