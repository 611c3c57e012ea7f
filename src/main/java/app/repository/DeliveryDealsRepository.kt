package app.repository

import com.ralsator.android.sedatalayer.models.database.DeliveryDealsDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.DeliverySectionsResponse

interface DeliveryDealsRepository {

    /**
     * Deal type is required. Store and category filters may be null, and so may the cached model.
     */
    suspend fun fetchDeliveryDeals(dealType: String, storeId: String?, categoryIds: String?):
            DataResult<DeliveryDealsDBModel, DeliverySectionsResponse>?

    fun getCachedDeliveryDeals(): DeliveryDealsDBModel?
}
