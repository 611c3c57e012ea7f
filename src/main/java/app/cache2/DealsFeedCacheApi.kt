package app.cache2

import com.ralsator.android.sedatalayer.models.database.DealsFeedDBModel

/**
 * Holds a single DealsFeedDBModel; get takes no key and returns null when nothing is stored.
 */
interface DealsFeedCacheApi {
    fun get(): DealsFeedDBModel?
    fun save(model: DealsFeedDBModel?): Boolean
    fun hasCache(): Boolean
}
