/*
 * Loads deals categories for an id through FuelApi, always sending the fixed string
 * "fuel-category" with it, and returns the raw Response.
 */
package app.fuel2

import com.ralsator.android.sedatalayer.models.response.DealsCategoryResponse
import fuel.FuelApi
import javax.inject.Inject
import retrofit2.Response

class DealsCategoryRemoteSource @Inject constructor(
    private val fuelServices: FuelApi,
) {

    suspend fun getDealsCategory(id: Int): Response<DealsCategoryResponse> {
        return fuelServices.getDealsCategories(id,"fuel-category")
    }
}
