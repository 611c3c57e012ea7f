/*
 * Asks SystemAlertService for a system alert, forwarding all four arguments in the same order.
 */
package app.repository2

import basket.SystemAlertService
import com.ralsator.android.sevennowdelivery.model.SystemAlertResponse

class SystemAlertRestClient(private val restClient: SystemAlertService) {

    /**
     * postCode and userId may be null, and they reach the service unchanged.
     */
    suspend fun fetchSystemAlert(
        postCode: String?,
        activePage: Boolean,
        accessibilitySeen: Boolean,
        userId: String?
    ): SystemAlertResponse {
        return restClient.getSystemAlert(postCode, activePage, accessibilitySeen, userId)
    }
}
