/*
 * Gets the system alert from ApiService.getStores, passing a fixed true flag followed by the
 * token, both refresh flags and zoneId in order. The inherited parseResponse parses the reply into
 * SystemAlertResponse.
 */
package basket

import app.auth.ResponseParser
import app.network.api.ApiService
import com.ralsator.android.sevennowdelivery.model.SystemAlertResponse
import okhttp3.ResponseBody

class SystemAlertRestClient(private val deliveryServices: ApiService) : ResponseParser(),
    SystemAlertService {
    override suspend fun getSystemAlert(
        token: String?,
        forceRefresh: Boolean,
        refreshSave: Boolean,
        zoneId: String?,
    ): SystemAlertResponse {
        val result = deliveryServices.getStores(true, token, forceRefresh, refreshSave, zoneId)
        val body = (result?.body() ?: null) as ResponseBody?
        return parseResponse(SystemAlertResponse::class.java, result, body)
    }

}
