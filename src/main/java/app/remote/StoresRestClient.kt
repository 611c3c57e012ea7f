/*
 * Looks up nearby stores through StoreLocationApi with a fixed true and the caller's query map,
 * and returns the SENStoresResponse that the inherited parseResponse builds.
 */
package app.remote

import app.api.StoreLocationApi
import app.auth.ResponseParser
import com.ralsator.android.sedatalayer.models.response.SENStoresResponse

class StoresRestClient(val service: StoreLocationApi) : ResponseParser(), app.remote.SENStoresApi {
    override suspend fun getSENStores(queryParams: HashMap<String, Any>): SENStoresResponse {
        val response = service.getNearbyStores(true, queryParams)
        val responseBody = response?.body()
        return parseResponse(SENStoresResponse::class.java, response, responseBody)
    }
}
