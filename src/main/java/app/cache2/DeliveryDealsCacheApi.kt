package app.cache2

import com.ralsator.android.sedatalayer.models.database.DeliveryDealsDBModel

/**
 * Holds a single DeliveryDealsDBModel; get takes no key and returns null when nothing is stored.
 */
interface DeliveryDealsCacheApi {
    fun get(): DeliveryDealsDBModel?
    fun save(model: DeliveryDealsDBModel?): Boolean
}
