package app.repository

import com.ralsator.android.sedatalayer.models.database.DeliveryDealsDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.DeliverySectionsResponse

interface DeliveryDealsRepository {

    /**
     * Each argument may be null and is then left out of the request; the cached model may be null.
     */
    suspend fun fetchDeliveryDeals(storeId: String?, mode: String?, sections: String?):
            DataResult<DeliveryDealsDBModel, DeliverySectionsResponse>?

    fun getCachedDeliveryDeals(): DeliveryDealsDBModel?
}
