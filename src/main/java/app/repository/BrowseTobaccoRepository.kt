/*
 * Declares a suspend fetch of tobacco browse data keyed by an id and a type string, with a
 * synchronous cached read and staleness check but no hasCache query.
 */
package app.repository

import com.ralsator.android.sedatalayer.models.database.BrowseTobaccoDBModel
import com.ralsator.android.sedatalayer.models.response.BrowseTobaccoResponse
import com.ralsator.android.sedatalayer.models.response.DataResult

interface BrowseTobaccoRepository {

    suspend fun fetchBrowseTobacco(
        id: String,
        type: String
    ): DataResult<BrowseTobaccoDBModel, BrowseTobaccoResponse>?

    fun getCachedBrowseTobacco(): BrowseTobaccoDBModel?

    fun isCacheStale(): Boolean
}
