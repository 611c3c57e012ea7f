/*
 * Fetches app config from the remote service, converts it to the stored model and saves it locally
 * before returning both forms; callers can also read the cache or check its freshness without a
 * network call.
 */
package app.repository

import app.remote.api.AppConfigService
import app.rewards.catalog.AppConfigCache
import com.ralsator.android.sedatalayer.models.database.AppConfigDBModel
import com.ralsator.android.sedatalayer.models.response.AppConfigResponse
import com.ralsator.android.sedatalayer.models.response.DataResult

class AppConfigRepository(
    private val appConfigRemoteDataSource: AppConfigService,
    private val appConfigLocalDataSource: AppConfigCache
) {
    /**
     * A null response returns null and leaves the cache as it was; otherwise the converted model
     * is saved before the pair is returned.
     */
    suspend fun getAppConfigDataFromAPI(sync: Boolean): DataResult<AppConfigDBModel, AppConfigResponse>? {
        val response = appConfigRemoteDataSource.getAppConfig()
        return response?.let {
            val appConfigDBModel = AppConfigDBModel.convert(appConfigResponse = it)
            appConfigLocalDataSource.saveAppConfig(appConfigDBModel)
            DataResult(appConfigDBModel, it)
        }
    }

    fun getCachedAppConfig(): AppConfigDBModel? = appConfigLocalDataSource.getCached()


    fun isAppConfigCached(): Boolean = appConfigLocalDataSource.isFresh()

}
