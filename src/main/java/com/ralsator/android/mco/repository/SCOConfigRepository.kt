/*
 * Fetches the SelfCheckoutConfig remotely on the IO dispatcher and converts the body to a
 * SelfCheckoutConfigDBModel. It stores that model through the local data source and returns it
 * with the raw response. Cache checks and cache reads go straight to the local source.
 */
package com.ralsator.android.mco.repository

import com.ralsator.android.mco.model.SelfCheckoutConfigDBModel
import com.ralsator.android.mco.repository.local.ISCOConfigLocalDataSource
import com.ralsator.android.mco.repository.remote.ISCOConfigRemoteDataSource
import com.ralsator.android.mco.response.SelfCheckoutConfigResponse
import responses.ModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SCOConfigRepository(
   private val scoConfigLocalDataSource: ISCOConfigLocalDataSource,
    private val scoConfigRemoteDataSource: ISCOConfigRemoteDataSource
) : ISCOConfigRepository {

    /**
     * Does nothing, so callers that need data must use fetchSCOConfig or getScoConfigFromCache.
     */
    override suspend fun getScoConfig() {
        // No-op
    }

    override suspend fun fetchSCOConfig(): ModelResponse<SelfCheckoutConfigDBModel?, SelfCheckoutConfigResponse>? {
        return withContext(Dispatchers.IO) {
            // If the remote source returns null, conversion and caching are skipped and the method
            // returns null.
            scoConfigRemoteDataSource.fetchSCOConfig()?.let { it ->

                val response = it.body() as SelfCheckoutConfigResponse
                val scoConfigdataModel = SelfCheckoutConfigDBModel.convert(response)

                scoConfigLocalDataSource.set(
                    scoConfigdataModel
                )
                ModelResponse(scoConfigdataModel, response)
            }
        }
    }

    override suspend fun hasCache(): Boolean {
        return scoConfigLocalDataSource.hasCache()
    }

    override suspend fun getScoConfigFromCache():SelfCheckoutConfigDBModel? {
        return scoConfigLocalDataSource.getScoConfigFromCache()
    }
}
