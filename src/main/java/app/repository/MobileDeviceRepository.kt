package app.repository

import com.ralsator.android.sedatalayer.models.database.MobileDeviceDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.MobileDeviceResponse

interface MobileDeviceRepository {

    /**
     * Returns the raw response, or null when none came back. Registration instead wraps its result
     * in a nullable DataResult.
     */
    suspend fun fetchMobileDevice(
        deviceId: String
    ): MobileDeviceResponse?

    suspend fun registerMobileDevice(
        params: HashMap<String, Any>, deviceId: String
    ): DataResult<MobileDeviceDBModel, MobileDeviceResponse>?
}
