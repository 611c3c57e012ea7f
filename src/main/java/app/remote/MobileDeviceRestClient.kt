/*
 * Gets, deletes and updates a mobile device through the injected DeviceApi. Each method forwards
 * its arguments unchanged and passes the raw response plus its body to the inherited
 * parseResponse, typed as MobileDeviceResponse.
 */
package app.remote

import app.api.DeviceApi
import app.auth.ResponseParser
import com.ralsator.android.sedatalayer.models.response.MobileDeviceResponse

class MobileDeviceRestClient(val service: DeviceApi) : ResponseParser(), app.remote.MobileDeviceApi {
    override suspend fun getMobileDevice(deviceId: String): MobileDeviceResponse {
        val response = service.getDevice(deviceId)
        return parseResponse(MobileDeviceResponse::class.java, response, response.body())
    }
    override suspend fun deleteMobileDevice(params: String): MobileDeviceResponse {
        // The single params string goes straight to deleteDevice, and nothing here checks it for
        // being empty.
        val response = service.deleteDevice(params)
        val responseBody = response?.body()
        return parseResponse(MobileDeviceResponse::class.java, response, responseBody)
    }

    override suspend fun updateMobileDevice(params: HashMap<String, Any>, pathValue: String): MobileDeviceResponse {
        // Argument order is kept as received: params first, then pathValue.
        val response = service.updateDevice(params, pathValue)
        val responseBody = response?.body()
        return parseResponse(MobileDeviceResponse::class.java, response, responseBody)
    }

}
