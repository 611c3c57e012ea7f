/*
 * Declares the single suspend call that fetches the self checkout configuration as a nullable
 * Retrofit Response.
 */
package com.ralsator.android.mco.repository.remote

import com.ralsator.android.mco.response.SelfCheckoutConfigResponse
import retrofit2.Response

interface ISCOConfigRemoteDataSource {
    suspend fun fetchSCOConfig(): Response<SelfCheckoutConfigResponse>?

}
