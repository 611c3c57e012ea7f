/*
 * Declares suspend calls to read, update and delete a mobile device, each returning
 * MobileDeviceResponse.
 */
package app.remote

import com.ralsator.android.sedatalayer.models.response.MobileDeviceResponse

interface MobileDeviceApi {
    suspend fun getMobileDevice(deviceId: String): MobileDeviceResponse
    suspend fun updateMobileDevice(map: HashMap<String, Any>,deviceId: String): MobileDeviceResponse
    suspend fun deleteMobileDevice(params: String): MobileDeviceResponse
}
