/*
 * Declares fetching config by POST to a caller-supplied URL with an x-api-key header and a
 * 50-second timeout, returning the model and raw response together. It also declares reading the
 * cached config and checking whether that cache is valid.
 */
package com.ralsator.android.mco.repository

import com.ralsator.android.mco.model.config.ConfigDBModel
import com.ralsator.android.mco.model.config.ConfigPost
import com.ralsator.android.mco.model.config.ConfigResponse
import app.auth.Timeout
import responses.ModelResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

interface IConfigRepository {

    @Timeout(50, unit = TimeUnit.SECONDS)
    @POST
    suspend fun getConfig(
        @Url url: String,
        @Header("x-api-key") key: String,
        @Body configProviderPost: ConfigPost
    ): ModelResponse<ConfigDBModel, ConfigResponse>

     fun getConfigCacheModel(): ConfigDBModel?

     fun isConfigCacheValid(): Boolean
}
