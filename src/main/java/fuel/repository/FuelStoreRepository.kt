/*
 * Declares store access as a synchronous read of the cached store plus a suspending fetch by id
 * that may return null.
 */
package fuel.repository

import com.ralsator.android.fuel.model.database.FuelStoreDBModel
import com.ralsator.android.fuel.model.responses.FuelStoreResponse
import com.ralsator.android.sedatalayer.models.response.DataResult

interface FuelStoreRepository {
    fun getCachedFuelStore(): FuelStoreDBModel?
    suspend fun fuelStoreData(id: Int): DataResult<FuelStoreDBModel, FuelStoreResponse>?
}
