package app.cache2

import com.ralsator.android.sedatalayer.models.database.RewardsCatalogDBModel

/**
 * Holds a single RewardsCatalogDBModel; get takes no key and never returns null.
 */
interface RewardsCatalogCache2 {
    fun get(): RewardsCatalogDBModel
    fun save(model: RewardsCatalogDBModel): Boolean
    fun hasCache(): Boolean
}
