/*
 * Passes CheckoutDBModel objects to BaseCache's saveModel through the CheckoutChecker interface,
 * backed by the ObjectCache it is given.
 */
package app.cache.models

import app.cache2.BaseCache
import cache2.ObjectCache
import com.ralsator.android.sevennowdelivery.model.checkout.CheckoutDBModel

class CheckoutCache : BaseCache, CheckoutChecker {

    val dataCache: ObjectCache

    constructor(seDataCache: ObjectCache) : super(seDataCache) {
        dataCache = seDataCache
    }

    override fun containsCheckout(model: CheckoutDBModel): Boolean {
        // Returns saveModel's result; nothing is looked up first.
        return saveModel(model)
    }
}
