package app.api

import com.ralsator.android.sedatalayer.models.response.AppConfigResponse
import ix.t_2

interface AppConfigApi {
    /**
     * The path keeps a leading and a trailing slash, and most other paths here differ in both.
     */
    @kx.f_2("/v4/config/app/")
    suspend fun getAppConfig(): t_2<AppConfigResponse>
}
