/*
 * Saves and reads a ConfigDBModel through BaseCache. containsConfig passes the model to saveModel,
 * configData reads it back through getModel with a TypeToken, and hasCache queries the shared
 * ObjectCache directly.
 */
package app.cache.models

import app.cache2.BaseCache
import cache2.ObjectCache
import com.ralsator.android.sevennowdelivery.model.config.ConfigDBModel
import com.google.gson.reflect.TypeToken
class ConfigCache : BaseCache, ConfigCacheReader {

    val dataCache: ObjectCache

    constructor(seDataCache: ObjectCache) : super(seDataCache) {
        dataCache = seDataCache
    }

    override fun containsConfig(headersModel: ConfigDBModel): Boolean {
        return saveModel(headersModel)
    }

    override val configData: ConfigDBModel?
        get() {
            // The empty subclass records ConfigDBModel as TypeToken's type argument, which
            // getModel receives.
            val headersToken: TypeToken<ConfigDBModel> =
                ConfigDataToken()
            return getModel(headersToken)
        }

    override fun hasCache(): Boolean {
        // Checks dataCache for the fully qualified class name of ConfigDBModel instead of going
        // through BaseCache.
        return dataCache.doesObjectExist(ConfigDBModel::class.java.name)
    }

    class ConfigDataToken : TypeToken<ConfigDBModel>() {}
}
