/*
 * Passes token, oauthNsId and request options to DeliveryServices.getConfig and returns the raw
 * Retrofit Response, so callers check its status and body themselves.
 */
package com.ralsator.android.mco.datasource

import com.ralsator.android.mco.api.DeliveryServices
import com.ralsator.android.mco.model.config.ConfigPost
import com.ralsator.android.mco.model.config.ConfigResponse
import retrofit2.Response

class ConfigRemoteDataSource(private val deliveryServices: DeliveryServices) {

    suspend fun getConfig(
        token: String,
        oauthNsId: String,
        options: ConfigPost
    ): Response<ConfigResponse> = deliveryServices.getConfig(token, oauthNsId, options)
}
