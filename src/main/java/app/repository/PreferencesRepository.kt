/*
 * Declares two suspend saves of named preferences, one taking string values and one taking Boolean
 * values, each returning a nullable DataResult, plus a cached read and a validity check.
 */
package app.repository

import com.ralsator.android.sedatalayer.models.database.PreferencesDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.PreferencesResponse

interface PreferencesRepository {

    suspend fun savePreferences(preferences: HashMap<String, String>):
            DataResult<PreferencesDBModel, PreferencesResponse>?

    suspend fun saveBooleanPreferences(preferences: HashMap<String, Boolean>):
            DataResult<PreferencesDBModel, PreferencesResponse>?

    fun getCachedPreferences(): PreferencesDBModel?

    fun isCacheValid(): Boolean
}
