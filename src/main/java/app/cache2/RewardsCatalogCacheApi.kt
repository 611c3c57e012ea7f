package app.cache2

import com.ralsator.android.sedatalayer.models.database.RewardsCatalogDBModel

/**
 * Holds a single RewardsCatalogDBModel; get takes no key and returns null when nothing is stored.
 */
interface RewardsCatalogCacheApi {
    fun get(): RewardsCatalogDBModel?
    fun save(model: RewardsCatalogDBModel?): Boolean
    fun hasCache(): Boolean
}
