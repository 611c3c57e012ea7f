package app.cache2

import com.ralsator.android.sedatalayer.models.database.JustForYouDBModel

/**
 * Holds a single JustForYouDBModel; get takes no key and returns null when nothing is stored.
 */
interface JustForYouCacheApi {
    fun get(): JustForYouDBModel?
    fun save(model: JustForYouDBModel?): Boolean
    fun hasCache(): Boolean
}
