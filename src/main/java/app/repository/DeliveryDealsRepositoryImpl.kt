/*
 * Builds a query map from optional store, mode and sections values, asks the delivery sections
 * service with that map, and turns the whole response into a database model. The model goes into
 * the delivery deals cache only when the response itself is successful, and getCachedDeliveryDeals
 * reads the cache back without any network call.
 */
package app.repository

import com.ralsator.android.sedatalayer.models.database.DeliveryDealsDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.DeliverySectionsResponse
import app.rewards.catalog.DeliveryDealsCache
import app.remote.api.DeliverySectionsService
import java.util.HashMap

class DeliveryDealsRepositoryImpl(
    private val localDataSource: DeliveryDealsCache,
    private val remoteDataSource: DeliverySectionsService
) : DeliveryDealsRepository {

    override fun getCachedDeliveryDeals(): DeliveryDealsDBModel? {
        return localDataSource.getCached()
    }

    override suspend fun fetchDeliveryDeals(
        storeId: String?,
        mode: String?,
        sections: String?
    ): DataResult<DeliveryDealsDBModel, DeliverySectionsResponse>? {

        // Null arguments are left out of the map rather than sent empty; for example, only storeId
        // "12" gives {store_id=12}.
        val params: HashMap<String, Any> = HashMap()

        storeId?.let {
            params["store_id"] = it
        }
        mode?.let {
            params["mode"] = it
        }
        sections?.let {
            params["sections"] = it
        }

        val result = remoteDataSource.getDeliverySections(params)

        return result?.let {
            val dataModel = DeliveryDealsDBModel.convert(it)
            if (it.isSuccessful) {
                localDataSource.saveDeliveryDeals(dataModel)
            }
            DataResult(dataModel, it)
        }
    }
}
