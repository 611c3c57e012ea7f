/*
 * Handles app config. A remote fetch with post data is converted, saved to the local config cache
 * and returned with its raw response. Two local reads return the stored config and its freshness
 * without any network call.
 */
package app.repository3

import app.repository2.ConfigCacheStore
import app.repository2.ConfigRestClient
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sevennowdelivery.model.config.ConfigDBModel
import com.ralsator.android.sevennowdelivery.model.config.ConfigPost
import com.ralsator.android.sevennowdelivery.model.config.ConfigResponse

class ConfigRepository2(
    private var configLocalDataSource: ConfigCacheStore,
    private val configRemoteDataSource: ConfigRestClient,
) {

    suspend fun getConfig(post: ConfigPost): DataResult<ConfigDBModel, ConfigResponse>? {
        val configResponse = configRemoteDataSource.fetchConfig(post)
        var result: DataResult<ConfigDBModel, ConfigResponse>? = null
        // A null remote response returns null and leaves the stored config untouched.
        if (configResponse != null) {
            val dbModel = ConfigDBModel.convert(configResponse)
            configLocalDataSource.saveConfig(dbModel)
            result = DataResult(dbModel, configResponse)
        }
        return result
    }

    fun getLocalConfig(): ConfigDBModel? {
        return configLocalDataSource.getConfig()
    }

    /**
     * Returns the local store's isFresh result, which is a separate check from whether
     * getLocalConfig returns a value.
     */
    fun hasConfig(): Boolean {
        return configLocalDataSource.isFresh()
    }

}
