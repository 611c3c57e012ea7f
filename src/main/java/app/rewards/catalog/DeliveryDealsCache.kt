package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.DeliveryDealsDBModel

/**
 * getCached is non-null, so it gives callers no null signal for absence.
 */
interface DeliveryDealsCache {

    fun getCached():DeliveryDealsDBModel
    fun saveDeliveryDeals(model: DeliveryDealsDBModel?):Boolean

}
