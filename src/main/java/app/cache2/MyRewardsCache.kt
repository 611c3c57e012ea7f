/*
 * Caches one MyRewardsDBModel in an ObjectCache via BaseCache; hasCache and get both key on the
 * model's fully qualified class name.
 */
package app.cache2

import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
import com.ralsator.android.sedatalayer.models.database.MyRewardsDBModel

class MyRewardsCache(val seDataCache: ObjectCache):BaseCache(seDataCache),MyRewardsCacheApi {
    override fun save(model: MyRewardsDBModel?): Boolean{
        // Null gives false without writing; otherwise saveModel stamps the time before storing.
        return saveModel(model)
    }

    override fun hasCache(): Boolean {
        return seDataCache.doesObjectExist(MyRewardsDBModel::class.java.name)
    }

    override fun get(): MyRewardsDBModel? {
        return getModel(TypeToken.get(MyRewardsDBModel::class.java))
    }
}
