/*
 * Declares store lookups: getStores takes a free-form map and returns a nullable REST response,
 * and searchStores takes optional location and filter values and returns a nullable Apollo
 * response.
 */
package app.remote.api

import app.injection2.StoresQuery
import com.ralsator.android.sedatalayer.models.response.SENStoresResponse
import com.apollographql.apollo3.api.ApolloResponse

interface StoresService {

    suspend fun getStores(params: HashMap<String, Any>): SENStoresResponse?
    suspend fun searchStores(
        currLat: String?,
        currLon: String?,
        lat: String?,
        lon: String?,
        limit: Int?,
        features: ArrayList<String>?,
        dmaId: String?
    ): ApolloResponse<StoresQuery.StoresData>?

}
