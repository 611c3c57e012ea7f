/*
 * Declares the system alert fetch, which takes a nullable token, a nullable store id and two
 * flags.
 */
package basket

import com.ralsator.android.sevennowdelivery.model.SystemAlertResponse

interface SystemAlertService {

    suspend fun getSystemAlert(token: String?, isCheckOut:Boolean, fromHome:Boolean, storeId: String?): SystemAlertResponse
}
