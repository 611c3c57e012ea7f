/*
 * Declares one suspending call that fetches the app configuration without parameters.
 */
package app.remote.api

import com.ralsator.android.sedatalayer.models.response.AppConfigResponse

interface AppConfigService {

    suspend fun getAppConfig(): AppConfigResponse
}
