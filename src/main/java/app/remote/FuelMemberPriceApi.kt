/*
 * Declares the suspend call fetching fuel member prices from a parameter map; AccountRestClient
 * implements it.
 */
package app.remote

import com.ralsator.android.sedatalayer.models.response.FuelMemberPriceResponse

interface FuelMemberPriceApi {
    suspend fun getFuelMemberPrices(map: HashMap<String, Any>) : FuelMemberPriceResponse
}
