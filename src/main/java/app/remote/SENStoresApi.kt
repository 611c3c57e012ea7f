/*
 * Declares the suspend call that fetches SEN stores from a request map.
 */
package app.remote

import com.ralsator.android.sedatalayer.models.response.SENStoresResponse

interface SENStoresApi {
    suspend fun getSENStores(request: HashMap<String,Any>): SENStoresResponse
}
