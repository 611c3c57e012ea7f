/*
 * Declares a suspend fetch of category browse data by integer id, returning a nullable DataResult
 * of stored model and response, plus synchronous reads of the cache and its staleness.
 */
package app.repository

import com.ralsator.android.sedatalayer.models.database.BrowseByCategoryDBModel
import com.ralsator.android.sedatalayer.models.response.BrowseByCategoryResponse
import com.ralsator.android.sedatalayer.models.response.DataResult

interface BrowseByCategoryRepository {

    suspend fun fetchBrowseByCategory(
        categoryId: Int
    ): DataResult<BrowseByCategoryDBModel, BrowseByCategoryResponse>?

    fun getCachedBrowseByCategory(): BrowseByCategoryDBModel?

    fun hasCache(): Boolean

    fun isCacheStale(): Boolean
}
