/*
 * Contract for fetching a fuel store's data by integer id.
 */
package app.fuel2

import com.ralsator.android.fuel.model.responses.FuelStoreResponse
import retrofit2.Response

interface FuelStoreService {
    suspend fun getFuelStore(id: Int): Response<FuelStoreResponse>
}
