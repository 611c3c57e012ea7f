/*
 * Offers only get and save for one DeliveryDealsDBModel through BaseCache, with no presence check;
 * get reads under the model's class name.
 */
package app.cache2

import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
import com.ralsator.android.sedatalayer.models.database.DeliveryDealsDBModel

class DeliveryDealsCache(val seDataCache: ObjectCache):BaseCache(seDataCache),DeliveryDealsCacheApi {
    override fun get(): DeliveryDealsDBModel? {
        return getModel(TypeToken.get(DeliveryDealsDBModel::class.java))
    }

    override fun save(model: DeliveryDealsDBModel?): Boolean{
        // Null returns false; otherwise the model is timestamped and stored.
        return saveModel(model)
    }

}
