package app.remote.api

import app.injection2.StoresQuery
import app.network2.ApiClient
import app.remote.SENStoresApi
import com.ralsator.android.sedatalayer.models.response.SENStoresResponse
import w7.g_2
import w7.x_2

class StoresRemoteDataSource(
    private val seGraphQLClient: ApiClient,
    private val restClient: SENStoresApi
): StoresService {


    /**
     * Overrides with a non-null return, narrowing the interface's nullable result.
     */
    override suspend fun getStores(params: HashMap<String, Any>): SENStoresResponse {
        return restClient.getSENStores(params)
    }

    override suspend fun searchStores(
        currLat: String,
        currLon: String,
        lat: String?,
        lon: String?,
        limit: Int?,
        features: ArrayList<String?>?,
        dmaId: String?
    ): g_2<StoresQuery.StoresData>? {
        // Both target lat and lon must be non-empty; otherwise no request is made and null is
        // returned.
        return if (!lat.isNullOrEmpty() && !lon.isNullOrEmpty()) {
            // GraphQL searches use the v5 stores endpoint; getStores uses restClient instead.
            val service = seGraphQLClient.createService("v5/stores/graphql")
            val storesQuery = StoresQuery(
                currLat = x_2.a.a(currLat),
                currLon = x_2.a.a(currLon),
                lat = x_2.a.a(lat),
                lon = x_2.a.a(lon),
                limit = x_2.a.a(limit),
                features = x_2.a.a(features),
                dmaId = x_2.a.a(dmaId)
            )
            service.v(storesQuery).a()
        } else {
            null
        }
    }

}
