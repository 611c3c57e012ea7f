/*
 * Saves and reads one car wash model through the shared object cache, and checks for an entry
 * keyed by that model's full class name.
 */
package app.cache4

import app.cache2.BaseCache
import cache2.ObjectCache
import com.ralsator.android.fuel.model.database.CarWashDBModel
import com.google.gson.reflect.TypeToken

class CarWashCacheImpl(val seDataCache: ObjectCache) : BaseCache(seDataCache) {

    /**
     * Subclassing TypeToken keeps CarWashDBModel as the type Gson reads back.
     */
    class CarWashTypeToken : TypeToken<CarWashDBModel>()

    fun hasCache(): Boolean {
        return seDataCache.doesObjectExist(CarWashDBModel::class.java.name)
    }

    fun readCarWash(): CarWashDBModel? {
        return getModel(CarWashTypeToken())
    }

    fun saveCarWash (carWashDBModel: CarWashDBModel?):Boolean
    {
        return saveModel(carWashDBModel)
    }

}
