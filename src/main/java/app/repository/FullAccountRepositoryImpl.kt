/*
 * Loads the account from the remote service with a fixed query asking for the full profile,
 * converts the body into a database model and returns the model and body together. Cache
 * freshness, reads and clearing are handed to the full account cache, so a caller can use
 * isCacheValid to decide whether the fetch is needed.
 */
package app.repository

import com.ralsator.android.sedatalayer.models.database.FullAccountDBModel
import com.ralsator.android.sedatalayer.models.response.AccountResponse
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.FullAccountResponse
import app.rewards.catalog.FullAccountCache
import app.remote.api.FullAccountService

class FullAccountRepositoryImpl(
    private val localDataSource: FullAccountCache,
    private val remoteDataSource: FullAccountService
) : FullAccountRepository {

    override fun isCacheValid(): Boolean {
        return localDataSource.isFresh()
    }

    override fun getCachedFullAccount(): FullAccountDBModel? {
        return localDataSource.getCached()
    }

    override fun clearCache(): Boolean {
        return localDataSource.clearCache()
    }

    override suspend fun fetchFullAccount(): DataResult<FullAccountDBModel, FullAccountResponse>? {
        val params: Map<String, String> = mapOf(
            "profile" to "full"
        )

        val result = remoteDataSource.getFullAccount(params)

        return result?.let {
            // The body is cast to AccountResponse? before conversion, and the conversion runs for
            // every response, so the returned model may be built from an error body.
            val dataModel = FullAccountDBModel.convert(it.body() as AccountResponse?)
            // The model is saved only when the response is successful,
            // so an error response leaves the cached account as it is.
            if (it.isSuccessful) {
                localDataSource.saveFullAccount(dataModel)
            }
            DataResult(dataModel, it.body())
        }
    }
}
