package app.remote.api

import app.api.AppConfigApi
import com.ralsator.android.sedatalayer.models.response.AppConfigResponse

class AppConfigDataSource(
    private val appConfigService: AppConfigApi
) : AppConfigService {
    /**
     * Null when the API returns null, otherwise the result of a() on it.
     */
    override suspend fun getAppConfig(): AppConfigResponse? {
        return appConfigService.getAppConfig()?.a()
    }
}
