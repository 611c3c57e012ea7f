package com.ralsator.android.mco.repository

import com.ralsator.android.mco.api.DeliveryServices
import com.ralsator.android.mco.datasource.ConfigDataSource
import com.ralsator.android.mco.datasource.ConfigRemoteDataSource
import com.ralsator.android.mco.model.config.ConfigDBModel
import com.ralsator.android.mco.model.config.ConfigPost
import com.ralsator.android.mco.model.config.ConfigResponse
import responses.ModelResponse

class ConfigRepository(
    private val deliveryServices: DeliveryServices,
    private var storeLocalDataSource: ConfigDataSource
) : IConfigRepository {

    // Initialize the RemoteDataSource, passing it the deliveryServices API client
    private val storeRemoteDataSource: ConfigRemoteDataSource = ConfigRemoteDataSource(deliveryServices)

    /**
     * Retrieves configuration from the remote server, caches the converted config locally
     * and returns both the cached model and the raw response.
     */
    override suspend fun getConfig(
        url: String,
        apiKey: String,
        post: ConfigPost
    ): ModelResponse<ConfigDBModel, ConfigResponse> {

        // Failures from the remote call propagate to the caller and leave the cache unchanged.
        val result = storeRemoteDataSource.getConfig(url, apiKey, post)

        // Cast result directly to expected response type
        val response = result.body() as ConfigResponse
        // A null body makes the cast above throw, so nothing is converted or cached.
        val configDbModel = ConfigDBModel.convert(response)
        // The cache is written before returning, so later cache reads see this fetch.
        storeLocalDataSource.set(configDbModel)
        return ModelResponse(configDbModel, response)
    }

    override fun getConfigCacheModel(): ConfigDBModel? {
        return storeLocalDataSource.getConfigDataModel()
    }

    override fun isConfigCacheValid(): Boolean {
        // Validity is decided by the local source using the arguments 60 and 60.
        return storeLocalDataSource.validateCacheCustomTime(60, 60)
    }
}
