/*
 * Implements MobileDeviceService by forwarding device reads and updates, with the header id, to
 * MobileDeviceApi; return types follow that API.
 */
package app.remote.api

import app.remote.MobileDeviceApi

class MobileDeviceDataSource(private val restClient: MobileDeviceApi) : MobileDeviceService {
    override suspend fun getMobileDevice(headerId: String) = restClient.getMobileDevice(headerId)

    override suspend fun updateMobileDevice(body: HashMap<String, Any>, headerId: String) =
        restClient.updateMobileDevice(body, headerId)
}
