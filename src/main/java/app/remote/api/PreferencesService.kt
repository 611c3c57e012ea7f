/*
 * Declares two suspending preference updates, one for string-valued and one for boolean-valued
 * maps, both returning a nullable PreferencesResponse.
 */
package app.remote.api

import com.ralsator.android.sedatalayer.models.response.PreferencesResponse

interface PreferencesService {

    suspend fun updateStringPreferences(params: HashMap<String, String>): PreferencesResponse?
    suspend fun updateBooleanPreferences(params: HashMap<String, Boolean>): PreferencesResponse?
}
