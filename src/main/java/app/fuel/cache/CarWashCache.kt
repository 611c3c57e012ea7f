/*
 * Wraps the car wash DAO so callers can read, save and check one cached car wash record.
 * isCachedDataValid asks the DAO whether anything is stored, and only then hands the stored model
 * to the inherited BaseCache.isCacheValid check.
 */
package app.fuel.cache

import app.cache4.CarWashCacheImpl
import app.rewards.catalog.BaseCache
import com.ralsator.android.fuel.model.database.CarWashDBModel
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

class CarWashCache(
    private val carWashDAO: CarWashCacheImpl
) : BaseCache() {

    fun getCachedModel() : CarWashDBModel? {
                return carWashDAO.readCarWash()
    }

    fun isCachedDataValid(): Boolean {
        if (!this.hasCache()) {
            return false
        }
        val carWashDBModel = getCachedModel()
        return super.isCacheValid(carWashDBModel as BaseDBModel)
    }

    fun saveModel(model: CarWashDBModel?) : Boolean {
                return carWashDAO?.saveCarWash(model) ?: false
    }

    fun hasCache() : Boolean {
                return carWashDAO.hasCache()
    }
}
