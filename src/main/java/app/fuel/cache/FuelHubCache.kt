/*
 * Gives the fuel hub DAO the same read, save and validity flow: hasCache gates isCachedDataValid,
 * and saving null returns false.
 */
package app.fuel.cache

import app.cache4.FuelHubCacheImpl
import app.rewards.catalog.BaseCache
import com.ralsator.android.fuel.model.database.FuelHubDBModel
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

class FuelHubCache(
    private val fuelHubDAO : FuelHubCacheImpl
): BaseCache() {

    fun getCachedModel() : FuelHubDBModel? {
        return fuelHubDAO.readFuelHub()
    }

    fun isCachedDataValid(): Boolean {
        // Checking presence first keeps the inherited timestamp check from running when the DAO
        // holds nothing.
        if(!this.hasCache()) {
            return false
        }
        val fuelHubDBModel = getCachedModel()
        return super.isCacheValid(fuelHubDBModel as BaseDBModel)
    }

    fun saveModel(model: FuelHubDBModel?) : Boolean {
        if(model == null) {
            return false
        }
        return fuelHubDAO.saveFuelHub(model)
    }

    fun hasCache() : Boolean {
        return fuelHubDAO.hasCache()
    }
}
