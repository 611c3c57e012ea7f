/*
 * Fetches app configuration by posting a ConfigPost through fetchConfiguration and letting the
 * inherited parseResponse build a ConfigResponse.
 */
package basket

import app.auth.ResponseParser
import app.network.api.ApiService
import com.ralsator.android.sevennowdelivery.model.config.ConfigPost
import com.ralsator.android.sevennowdelivery.model.config.ConfigResponse

class ConfigRestClient(private val service: ApiService): ResponseParser(), ConfigService {

    suspend override fun getConfig(post: ConfigPost): ConfigResponse {
        val response = service.fetchConfiguration(true, post)
        // If the response is null, the safe call leaves body null, and parseResponse gets both.
        val body = response?.body()
        return parseResponse(ConfigResponse::class.java,response,body)
    }
}
