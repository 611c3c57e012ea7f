/*
 * Declares store lookups. fetchStores takes optional north-east and south-west corner coordinates,
 * a limit, a location list and a daypart, and yields a nullable DataResult. fetchSenStores takes
 * coordinates as one string and returns the raw nullable response.
 */
package app.repository

import com.ralsator.android.sedatalayer.models.database.StoresDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.SENStoresResponse
import com.ralsator.android.sedatalayer.models.response.StoresResponse

interface StoresDataSource {
    suspend fun fetchStores(
        neLat: Double?, neLong: Double?, swLat: Double?, swLong: Double?, limit: Int?, locations: ArrayList<String>?,
        daypart: String?,
    ): DataResult<StoresDBModel, StoresResponse>?

    suspend fun fetchSenStores(
        coordinates: String?, includeClosed: Boolean?, daypart: String?,
    ): SENStoresResponse?
}
