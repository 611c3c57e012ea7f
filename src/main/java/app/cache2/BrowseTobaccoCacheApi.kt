package app.cache2

import com.ralsator.android.sedatalayer.models.database.BrowseTobaccoDBModel

/**
 * Holds a single BrowseTobaccoDBModel; get takes no key and returns null when nothing is stored.
 */
interface BrowseTobaccoCacheApi {
    fun save(model: BrowseTobaccoDBModel?): Boolean
    fun hasCache(): Boolean
    fun get(): BrowseTobaccoDBModel?
}
