/*
 * Implements PreferencesService over PreferencesApi; string maps and boolean maps go to separate
 * calls, each returning the parsed response.
 */
package app.remote.api

import app.remote.PreferencesApi
import com.ralsator.android.sedatalayer.models.response.PreferencesResponse

class PreferencesDataSource(
    private val restClient: PreferencesApi
    ): PreferencesService {

    /**
     * String-valued maps are sent through getPreferences.
     */
    override suspend fun updateStringPreferences(header: HashMap<String, String>): PreferencesResponse {
        return restClient.getPreferences(header)
    }

    override suspend fun updateBooleanPreferences(header: HashMap<String, Boolean>): PreferencesResponse {
        return restClient.updatePreferences(header)
    }
}
