package app.cache2

import com.ralsator.android.sedatalayer.models.database.DeliveryDealsDBModel

/**
 * Holds a single DeliveryDealsDBModel; get takes no key and never returns null.
 */
interface DeliveryDealsCache2 {
    fun get(): DeliveryDealsDBModel
    fun save(model: DeliveryDealsDBModel): Boolean
}
