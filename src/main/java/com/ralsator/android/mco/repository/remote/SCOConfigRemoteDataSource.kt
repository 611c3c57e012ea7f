/*
 * Implements the configuration fetch by delegating to fetchMCOConfig on McoServices, and a null
 * services object gives a null result without a request.
 */
package com.ralsator.android.mco.repository.remote

import com.ralsator.android.mco.api.McoServices
import com.ralsator.android.mco.response.SelfCheckoutConfigResponse
import retrofit2.Response

class SCOConfigRemoteDataSource(private val mcoServices: McoServices?) :ISCOConfigRemoteDataSource{

    override suspend fun fetchSCOConfig(): Response<SelfCheckoutConfigResponse>? {
        return mcoServices?.fetchMCOConfig()
    }
}
