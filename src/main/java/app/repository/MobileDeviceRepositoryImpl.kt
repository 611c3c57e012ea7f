/*
 * Sends a device's push-token update to the server and keeps the resulting device record locally.
 * Lookups go straight to the remote service, while registration combines the server's answer with
 * a push token into a database model.
 */
package app.repository

import app.remote.api.MobileDeviceService
import app.rewards.catalog.MobileDeviceCache
import com.ralsator.android.sedatalayer.models.database.MobileDeviceDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.MobileDeviceResponse

class MobileDeviceRepositoryImpl(
        mobileDeviceRemoteDataSource: MobileDeviceService,
        mobileDeviceLocalDataSource: MobileDeviceCache
) : MobileDeviceRepository {

    private val remoteDataSource = mobileDeviceRemoteDataSource
    private val localDataSource = mobileDeviceLocalDataSource

    override suspend fun fetchMobileDevice(deviceId: String): MobileDeviceResponse? {
        return remoteDataSource.getMobileDevice(deviceId)
    }

    override suspend fun registerMobileDevice(
            pushTokenMap: HashMap<String, Any>,
            deviceId: String
    ): DataResult<MobileDeviceDBModel, MobileDeviceResponse>? {
        val response = remoteDataSource.updateMobileDevice(pushTokenMap, deviceId)
        return response?.let {
            // The token sent in the map wins. Without one, the previously cached device's token is
            // used, so an update that omits it keeps the stored token instead of blanking it.
            val pushToken = (
                    pushTokenMap["push_token"]
                            ?.let { s -> s as String }
                            ?: localDataSource.getCached()?.pushToken)

            val dbModel = MobileDeviceDBModel.convert(it, pushToken = pushToken)
            // The model is returned even on a failed status, but only a successful answer replaces
            // the cached device.
            if (it.statusResponse.isSuccessful) {
                localDataSource.saveMobileDevice(dbModel)
            }
            DataResult(dbModel, it)
        }
    }

}
