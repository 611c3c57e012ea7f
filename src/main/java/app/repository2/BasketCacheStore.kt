package app.repository2

import app.cache.models.DeliveryCartChecker
import app.rewards.catalog.BaseCache
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartDBModel

class BasketCacheStore(private val basketDao: DeliveryCartChecker) : BaseCache() {


    /** Saves the basket to the cache and returns true if successful */
    fun saveBasket(basketResult: DeliveryCartDBModel): Boolean {
        // The argument is non-nullable, so unlike the other stores there is no null guard before
        // the DAO.
        return basketDao.containsDeliveryCart(basketResult)
    }


}
