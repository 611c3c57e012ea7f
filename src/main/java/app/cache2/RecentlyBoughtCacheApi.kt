package app.cache2

import com.ralsator.android.sedatalayer.models.database.RecentlyBoughtDBModel

/**
 * Holds a single RecentlyBoughtDBModel; get takes no key and returns null when nothing is stored.
 */
interface RecentlyBoughtCacheApi {
    fun get(): RecentlyBoughtDBModel?
    fun save(model: RecentlyBoughtDBModel?): Boolean
}
