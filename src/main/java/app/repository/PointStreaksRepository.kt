/*
 * Declares a per-user suspend fetch of point streaks returning a nullable DataResult, alongside a
 * synchronous cached read and a cache validity check.
 */
package app.repository

import com.ralsator.android.sedatalayer.models.database.PointStreaksDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.PointStreaksResponse

interface PointStreaksRepository {

    suspend fun fetchPointStreaks(userId: String): DataResult<PointStreaksDBModel, PointStreaksResponse>?

    fun getCachedPointStreaks(): PointStreaksDBModel?

    fun isCacheValid(): Boolean
}
