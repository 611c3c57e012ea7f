package app.cache.generic

import app.cache2.BaseCache
import app.config.CacheSetting
import com.google.gson.reflect.TypeToken

/**
 * A cache to hold the [CacheSetting] model.
 */
class ModelCache(val seDataCache: cache2.ObjectCache) : BaseCache(seDataCache), ModelCacheContract {

    /**
     * The call names BaseCache explicitly because this override shares its name with the inherited
     * saveModel.
     */
    override fun saveModel(model: CacheSetting): Boolean {
        return super<BaseCache>.saveModel(model)

    }

    override fun readModel(): CacheSetting? {
        return getModel(ModelReadTypeToken())
    }

    /**
     * The key checked is CacheSetting's fully qualified class name.
     */
    override fun hasCache(): Boolean {
        return seDataCache.doesObjectExist(CacheSetting::class.java.name)
    }

    override fun deleteModel(): Boolean {
        return clearModel(ModelDeleteTypeToken())
    }

    /**
     * Reads and deletes use separate tokens, both typed as CacheSetting.
     */
    class ModelReadTypeToken : TypeToken<CacheSetting>()
    class ModelDeleteTypeToken : TypeToken<CacheSetting>()
}
