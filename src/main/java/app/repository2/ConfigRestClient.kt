/*
 * Posts the given ConfigPost through ConfigService.getConfig and returns the ConfigResponse as
 * received, without caching it or catching errors.
 */
package app.repository2

import basket.ConfigService
import com.ralsator.android.sevennowdelivery.model.config.ConfigPost
import com.ralsator.android.sevennowdelivery.model.config.ConfigResponse

class ConfigRestClient(private val restClient: ConfigService) {

    suspend fun fetchConfig(configPost: ConfigPost): ConfigResponse {
        return restClient.getConfig(configPost)
    }
}
