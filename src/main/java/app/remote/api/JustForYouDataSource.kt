/*
 * Implements JustForYouService by passing the body map to JustForYouApi and returning its list
 * response unchanged.
 */
package app.remote.api

import app.remote.JustForYouApi
import com.ralsator.android.sedatalayer.models.response.JustForYouListResponse

class JustForYouDataSource(private val restClient: JustForYouApi) : JustForYouService {
    override suspend fun getJustForYou(body: HashMap<String, Any>): JustForYouListResponse = restClient.getJustForYouList(body)
}
