package app.rewards.catalog

import app.cache2.DeliveryDealsCacheApi
import com.ralsator.android.sedatalayer.models.database.DeliveryDealsDBModel

/**
 * Store only, with no age check. getCached passes on the dao value.
 */
class DeliveryDealsCacheImpl(private val dao: DeliveryDealsCacheApi): BaseCache(), DeliveryDealsCache {

    override fun saveDeliveryDeals(model: DeliveryDealsDBModel?): Boolean {
        return dao.save(model)
    }

    override fun getCached(): DeliveryDealsDBModel? {
        return dao.get();
    }

}
