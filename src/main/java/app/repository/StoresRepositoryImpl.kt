/*
 * Fetches store data from a remote service in two ways. A parameter-map request for SEN stores is
 * returned as is and not cached, while a bounded search is converted, saved locally and then
 * returned.
 */
package app.repository

import app.remote.api.StoresService
import app.rewards.catalog.StoresCache
import com.ralsator.android.sedatalayer.models.database.StoresDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.SENStoresResponse
import com.ralsator.android.sedatalayer.models.response.StoresResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoresRepositoryImpl(
    storesRemoteDataSource: StoresService,
    storesLocalDataSource: StoresCache
) : StoresDataSource {

    private val remoteDataSource: StoresService = storesRemoteDataSource
    private val localDataSource: StoresCache = storesLocalDataSource

    override suspend fun fetchSenStores(
        features: String?,
        trainingMode: Boolean?,
        country: String?
    ): SENStoresResponse? {
        // Only non-null arguments become entries, so features "x" with trainingMode and country
        // both null sends just the "features" key.
        val params: HashMap<String, Any> = HashMap()

        if (features != null) {
            params["features"] = features
        }

        if (trainingMode != null) {
            params["training_mode"] = trainingMode
        }

        if (country != null) {
            params["country"] = country
        }

        // The service call is moved to the IO dispatcher, unlike searchStores below, which runs on
        // the caller's dispatcher.
        return withContext(Dispatchers.IO) {
             remoteDataSource.getStores(params)
        }
    }

    override suspend fun fetchStores(
        minLat: Double?,
        minLon: Double?,
        maxLat: Double?,
        maxLon: Double?,
        limit: Int?,
        ids: ArrayList<String>?,
        query: String?
    ): DataResult<StoresDBModel, StoresResponse>? {
        // Null coordinates pass through as null; others are sent in their toString form, so 47.5
        // becomes "47.5".
        val results = remoteDataSource.searchStores(
            minLat?.toString(),
            minLon?.toString(),
            maxLat?.toString(),
            maxLon?.toString(),
            limit,
            ids,
            query
        )

        // When conversion yields null, nothing is saved and null is returned. Otherwise the model
        // is saved and paired with the raw results wrapped in a StoresResponse.
        return StoresDBModel.convert(results)?.let {
            localDataSource.saveStores(it)
            DataResult(it, StoresResponse(results))
        }
    }
}
