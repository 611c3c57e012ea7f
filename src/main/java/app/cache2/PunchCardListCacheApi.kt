package app.cache2

import com.ralsator.android.sedatalayer.models.database.PunchCardListDBModel

/**
 * Holds a single PunchCardListDBModel; get takes no key and returns null when nothing is stored.
 */
interface PunchCardListCacheApi {
    fun save(model: PunchCardListDBModel?): Boolean
    fun get(): PunchCardListDBModel?
    fun hasCache(): Boolean
}
