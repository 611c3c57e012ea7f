/*
 * Sends preference updates to the server as either string or boolean values, converts each reply
 * into a PreferencesDBModel and stores it in the shared preferences cache when the update
 * succeeds. The two update paths differ only in the call they make and in where they read success.
 * Both leave the cache untouched on failure and return null when the service returns null.
 */
package app.repository

import app.remote.api.PreferencesService
import app.rewards.catalog.PreferencesCache
import com.ralsator.android.sedatalayer.models.database.PreferencesDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.PreferencesResponse

class PreferencesRepositoryImpl(
    private val preferencesRemoteDataSource: PreferencesService,
    private val preferencesLocalDataSource: PreferencesCache
) : PreferencesRepository {

    /**
     * This reply carries a non-null statusResponse, and its isSuccessful decides whether the model
     * is cached. For example, a failed update of one key still returns the server's reply to the
     * caller, while the cache keeps the old values.
     */
    override suspend fun savePreferences(params: HashMap<String, String>): DataResult<PreferencesDBModel, PreferencesResponse>? =
        preferencesRemoteDataSource.updateStringPreferences(params)?.let {
            val model = PreferencesDBModel.convert(it)
            if (it.statusResponse.isSuccessful) {
                preferencesLocalDataSource.savePreferences(model)
            }
            DataResult(model = model, response = it)
        }

    override suspend fun saveBooleanPreferences(params: HashMap<String, Boolean>): DataResult<PreferencesDBModel, PreferencesResponse>? =
        preferencesRemoteDataSource.updateBooleanPreferences(params)?.let {
            val model = PreferencesDBModel.convert(it)
            // The boolean update asks for the raw response (PreferencesRestClient passes true), which
            // carries no statusResponse; its status is the parsed isSuccessful.
            if (it.isSuccessful) {
                preferencesLocalDataSource.savePreferences(model)
            }
            DataResult(model = model, response = it)
        }

    /**
     * Both update paths write this cache, so it holds the result of whichever update last
     * succeeded.
     */
    override fun getCachedPreferences(): PreferencesDBModel? =
        preferencesLocalDataSource.getCached()

    override fun isCacheValid(): Boolean =
        preferencesLocalDataSource.isFresh()
}
