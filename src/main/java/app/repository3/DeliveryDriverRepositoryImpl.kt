/*
 * Implements the driver contract. It fetches from the remote driver client, converts a non-null
 * response into the driver model, saves that model to the local cache and returns both together.
 */
package app.repository3

import app.repository2.DeliveryDriverCacheStore
import app.repository2.DeliveryDriverRestClient
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sevennowdelivery.model.driver.DeliveryDriverModel
import com.ralsator.android.sevennowdelivery.model.driver.DeliveryDriverResponse
import com.ralsator.android.sevennowdelivery.model.driver.get.DeliveryDriverGet

class DeliveryDriverRepositoryImpl(
    private val deliveryDriverRemoteDataSource: DeliveryDriverRestClient,
    var deliveryDriverLocalDataSource: DeliveryDriverCacheStore,
) : DeliveryDriverRepository {

    override suspend fun getDeliveryDriver(get: DeliveryDriverGet): DataResult<DeliveryDriverModel, DeliveryDriverResponse>? {
        val driverResponse = deliveryDriverRemoteDataSource.fetchDriver(get)
        var result: DataResult<DeliveryDriverModel, DeliveryDriverResponse>? = null
        // A null response returns null without touching the cache.
        if (driverResponse != null) {
            val dbModel = DeliveryDriverModel.convert(driverResponse)
            deliveryDriverLocalDataSource.saveDriver(dbModel)
            result = DataResult(dbModel, driverResponse)
        }
        return result
    }

}
