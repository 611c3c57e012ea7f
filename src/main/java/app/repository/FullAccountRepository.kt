/*
 * Declares a parameterless suspend fetch of the full account, a cached read, a validity check and
 * a clearCache call that reports its outcome as a Boolean.
 */
package app.repository

import com.ralsator.android.sedatalayer.models.database.FullAccountDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.FullAccountResponse

interface FullAccountRepository {

    suspend fun fetchFullAccount(): DataResult<FullAccountDBModel, FullAccountResponse>?

    fun getCachedFullAccount(): FullAccountDBModel?

    fun isCacheValid(): Boolean

    fun clearCache(): Boolean
}
