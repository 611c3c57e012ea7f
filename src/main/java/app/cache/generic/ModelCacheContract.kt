package app.cache.generic

import app.config.CacheSetting

/**
 * Operations on a single CacheSetting entry; ModelCache implements them over BaseCache.
 */
interface ModelCacheContract {

    /**
     * Caches the model as a serialised object for later retrieval.
     * @param model
     * @return `true` if the model is cached, else `false`.
     */
    fun saveModel(model: CacheSetting): Boolean

    /**
     * Reads the persisted model if its cache exists, `null`. if no cache exist.
     * @return The cached model.
     */
    fun readModel(): CacheSetting?

    /**
     * @return `true` if cache exists, otherwise `false`
     */
    fun hasCache(): Boolean

    /**
     * Deletes the cached model.
     * @return `true` if cache is deleted, otherwise `false`
     */
    fun deleteModel(): Boolean

}
