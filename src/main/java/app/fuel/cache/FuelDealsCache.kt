/*
 * Fronts the deals-category DAO: reads return whatever it holds, and saves forward only non-null
 * models. Validity first asks the DAO whether anything is cached, and only then lets the inherited
 * BaseCache.isCacheValid check judge the stored model.
 */
package app.fuel.cache

import app.cache4.DealsCategoryCacheImpl
import app.rewards.catalog.BaseCache
import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.sedatalayer.models.database.DealsCategoryDBModel

class FuelDealsCache(
    private val fuelDealsDAO: DealsCategoryCacheImpl
) : BaseCache() {

    fun getCachedModel() : DealsCategoryDBModel? {
        return fuelDealsDAO.readDealsCategory()
    }

    fun isCachedDataValid(): Boolean {
        if (!this.hasCache()) {
            return false
        }
        val dealsCategoryDBModel = getCachedModel()
        return super.isCacheValid(dealsCategoryDBModel as BaseDBModel)
    }

    fun saveModel(dealsCategoryDBModel: DealsCategoryDBModel?) : Boolean {
        // A null model returns false without touching the DAO, so callers can tell that nothing
        // was written.
        if (dealsCategoryDBModel == null) {
            return false
        }
        return fuelDealsDAO.saveDealsCategory(dealsCategoryDBModel)
    }

    fun hasCache() : Boolean {
        return fuelDealsDAO.hasCache()
    }
}
