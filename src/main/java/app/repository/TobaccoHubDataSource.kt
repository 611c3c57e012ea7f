/*
 * Declares tobacco hub data access. It offers a check for and a read of a cached model, and a
 * suspending fetch by id that returns a nullable DataResult of the stored model and response
 * types.
 */
package app.repository

import com.ralsator.android.sedatalayer.models.database.TobaccoHubDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.TobaccoHubResponse

interface TobaccoHubDataSource {
    fun isCached(): Boolean

    fun getCachedTobaccoHub(): TobaccoHubDBModel?

    suspend fun fetchTobaccoHub(
        id: String,
    ): DataResult<TobaccoHubDBModel, TobaccoHubResponse>?
}
