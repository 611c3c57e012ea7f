/*
 * Contract for the preferences store: read, save and age test.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.PreferencesDBModel

interface PreferencesCache {
    fun getCached(): PreferencesDBModel?
    fun savePreferences(model: PreferencesDBModel?):Boolean
    fun isFresh():Boolean
}
