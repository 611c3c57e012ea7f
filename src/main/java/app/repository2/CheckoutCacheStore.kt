package app.repository2

import app.cache.models.CheckoutChecker
import app.rewards.catalog.BaseCache
import com.ralsator.android.sevennowdelivery.model.checkout.CheckoutDBModel

class CheckoutCacheStore(private val dao: CheckoutChecker) : BaseCache() {

    /** Saves the checkout model to the cache
     *
     * If the [CheckoutDBModel] is null, false is returned */
    fun saveCheckout(checkout: CheckoutDBModel?): Boolean {

        // A null model never reaches the DAO, and callers get false instead.
        if (checkout == null) return false

        return dao.containsCheckout(checkout)
    }
}
