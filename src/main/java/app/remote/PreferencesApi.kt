/*
 * Declares suspend calls to read preferences from a string map and update them from a boolean map.
 */
package app.remote

import com.ralsator.android.sedatalayer.models.response.PreferencesResponse

interface PreferencesApi {
    suspend fun getPreferences(header: HashMap<String, String>): PreferencesResponse
    suspend fun updatePreferences(header: HashMap<String, Boolean>): PreferencesResponse
}
