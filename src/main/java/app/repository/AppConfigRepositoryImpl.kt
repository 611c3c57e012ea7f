package app.repository

import com.ralsator.android.sedatalayer.models.database.AppConfigDBModel
import com.ralsator.android.sedatalayer.models.response.AppConfigResponse
import com.ralsator.android.sedatalayer.models.response.DataResult

/**
 * The app config as the view models use it: fetched from GET /v4/config/app/ and cached through
 * AppConfigRepository.
 */
class AppConfigRepositoryImpl(
    private val appConfigRepository: AppConfigRepository
) {
    /**
     * The remote source fails rather than answer without a config, so a result is always there.
     */
    suspend fun getAppConfigFromAPI(sync: Boolean): DataResult<AppConfigDBModel, AppConfigResponse> =
        checkNotNull(appConfigRepository.getAppConfigDataFromAPI(sync)) { "No app config in the response" }

    fun getCachedAppConfig(): AppConfigDBModel? = appConfigRepository.getCachedAppConfig()

    fun isAppConfigCached(): Boolean = appConfigRepository.isAppConfigCached()
}
