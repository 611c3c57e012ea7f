package app.cache2

import com.ralsator.android.sedatalayer.models.database.PreferencesDBModel

/**
 * Holds a single PreferencesDBModel; get takes no key and returns null when nothing is stored.
 */
interface PreferencesCacheApi {
    fun get(): PreferencesDBModel?
    fun hasCache(): Boolean
    fun save(model: PreferencesDBModel?): Boolean
}
