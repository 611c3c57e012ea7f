/*
 * Declares user services access: a suspend API fetch whose location, beacon id, sync flag and
 * caller all default to null, plus synchronous cache reads and presence and validity checks.
 */
package app.repository

import android.location.Location
import com.ralsator.android.sedatalayer.models.database.UserServicesDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.UserServicesResponse

interface UserServicesRepository {
    suspend fun getUserServicesDataFromAPI(
        location: Location? = null,
        beaconId: String? = null,
        sync: Boolean? = null,
        caller: String? = null
    ): DataResult<UserServicesDBModel, UserServicesResponse>?

    fun getCachedUserServices(): UserServicesDBModel?

    fun hasCache(): Boolean

    fun isCacheValid(): Boolean
}
