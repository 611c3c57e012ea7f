/*
 * Keeps one AppConfigDBModel in an ObjectCache through BaseCache; getAppConfig and hasCache both
 * look it up by the model's fully qualified class name.
 */
package app.cache2

import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
import com.ralsator.android.sedatalayer.models.database.AppConfigDBModel

class AppConfigCache(val seDataCache:ObjectCache):BaseCache(seDataCache),AppConfigCacheApi {
    override fun saveAppConfig(model: AppConfigDBModel?): Boolean {
       // Returns false for null without writing; otherwise the model is timestamped, then stored.
       return saveModel(model)
    }

    override fun hasCache(): Boolean {
        return seDataCache.doesObjectExist(AppConfigDBModel::class.java.name)
    }

    override fun getAppConfig(): AppConfigDBModel? {
        return getModel(TypeToken.get(AppConfigDBModel::class.java))
    }

}
