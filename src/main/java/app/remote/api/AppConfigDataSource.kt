package app.remote.api

import app.api.AppConfigApi
import com.ralsator.android.sedatalayer.models.response.AppConfigResponse

class AppConfigDataSource(
    private val appConfigService: AppConfigApi
) : AppConfigService {
    /**
     * Fails when the API answers without a config body.
     */
    override suspend fun getAppConfig(): AppConfigResponse {
        return checkNotNull(appConfigService.getAppConfig().body())
    }
}
