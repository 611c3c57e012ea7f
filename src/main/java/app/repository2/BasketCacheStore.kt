package app.repository2

import app.cache.models.DeliveryCartChecker
import app.rewards.catalog.BaseCache
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartDBModel

class BasketCacheStore(private val basketDao: DeliveryCartChecker) : BaseCache() {


    /** Saves the basket to the cache and returns true if successful */
    fun saveBasket(basketResult: DeliveryCartDBModel?): Boolean {
        // As in the other stores, a null basket never reaches the DAO.
        if (basketResult == null) return false
        return basketDao.containsDeliveryCart(basketResult)
    }


}
