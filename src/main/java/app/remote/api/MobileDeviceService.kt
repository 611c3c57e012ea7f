/*
 * Declares suspending calls to read and to update the mobile device record for a device id; both
 * return nullable results.
 */
package app.remote.api

import com.ralsator.android.sedatalayer.models.response.MobileDeviceResponse

interface MobileDeviceService {
    suspend fun updateMobileDevice(params: HashMap<String, Any>, deviceId: String): MobileDeviceResponse?
    suspend fun getMobileDevice(deviceId: String): MobileDeviceResponse?
}
