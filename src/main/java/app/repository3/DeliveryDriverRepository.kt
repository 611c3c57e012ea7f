/*
 * Contract for fetching a delivery driver with a query object; the result pairs the converted
 * model with the raw response, or is null.
 */
package app.repository3

import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sevennowdelivery.model.driver.DeliveryDriverModel
import com.ralsator.android.sevennowdelivery.model.driver.DeliveryDriverResponse
import com.ralsator.android.sevennowdelivery.model.driver.get.DeliveryDriverGet
import retrofit2.http.Query

interface DeliveryDriverRepository {
    suspend fun getDeliveryDriver(
        @Query("shipping") get: DeliveryDriverGet,
    ): DataResult<DeliveryDriverModel, DeliveryDriverResponse>?
}
