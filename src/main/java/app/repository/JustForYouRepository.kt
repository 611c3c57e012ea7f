/*
 * Declares just-for-you access: a suspend fetch taking an optional location, beacon id and caller,
 * all defaulting to null, and a synchronous read of the cached model.
 */
package app.repository

import android.location.Location
import com.ralsator.android.sedatalayer.models.database.JustForYouDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.JustForYouListResponse

interface JustForYouRepository {

    suspend fun fetchJustForYou(
        location: Location? = null,
        beaconId: String? = null,
        caller: String? = null
    ): DataResult<JustForYouDBModel, JustForYouListResponse>?

    fun getCachedJustForYou(): JustForYouDBModel?
}
