/*
 * Declares the suspending configuration fetch, driven by a ConfigPost with no token.
 */
package basket

import com.ralsator.android.sevennowdelivery.model.config.ConfigPost
import com.ralsator.android.sevennowdelivery.model.config.ConfigResponse

interface ConfigService {

    suspend fun getConfig(post: ConfigPost): ConfigResponse
}
