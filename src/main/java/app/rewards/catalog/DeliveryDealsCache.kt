package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.DeliveryDealsDBModel

/**
 * getCached is null when nothing is stored.
 */
interface DeliveryDealsCache {

    fun getCached(): DeliveryDealsDBModel?
    fun saveDeliveryDeals(model: DeliveryDealsDBModel?):Boolean

}
