/*
 * Implements StoresService over two clients: getStores passes its map straight to the REST
 * SENStoresApi, and searchStores runs an Apollo GraphQL StoresQuery through ApiClient. The search
 * goes out only when both lat and lon are non-empty; otherwise it returns null without any network
 * call.
 */
package app.remote.api

import app.injection2.StoresQuery
import app.network2.ApiClient
import app.remote.SENStoresApi
import com.ralsator.android.sedatalayer.models.response.SENStoresResponse
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional

class StoresRemoteDataSource(
    private val seGraphQLClient: ApiClient,
    private val restClient: SENStoresApi
): StoresService {


    override suspend fun getStores(params: HashMap<String, Any>): SENStoresResponse {
        return restClient.getSENStores(params)
    }

    override suspend fun searchStores(
        currLat: String?,
        currLon: String?,
        lat: String?,
        lon: String?,
        limit: Int?,
        features: ArrayList<String>?,
        dmaId: String?
    ): ApolloResponse<StoresQuery.StoresData>? {
        // Null and empty values are treated alike, so lat "" with lon set still returns null.
        return if (!lat.isNullOrEmpty() && !lon.isNullOrEmpty()) {
            val service = seGraphQLClient.createService("v5/stores/graphql")
            // Each null argument becomes Optional.Absent, so that variable is left out of the
            // query rather than sent as null.
            val storesQuery = StoresQuery(
                currLat = Optional.presentIfNotNull(currLat),
                currLon = Optional.presentIfNotNull(currLon),
                lat = Optional.presentIfNotNull(lat),
                lon = Optional.presentIfNotNull(lon),
                limit = Optional.presentIfNotNull(limit),
                features = Optional.presentIfNotNull(features),
                dmaId = Optional.presentIfNotNull(dmaId)
            )
            service.query(storesQuery).execute()
        } else {
            null
        }
    }

}
