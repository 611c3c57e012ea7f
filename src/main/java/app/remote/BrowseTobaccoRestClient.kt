/*
 * Implements BrowseTobaccoApi over TobaccoApi, passing category, subcategory and a fixed true
 * flag, then turning the response and its body into BrowseTobaccoResponse through the inherited
 * parseResponse.
 */
package app.remote

import app.api.TobaccoApi
import app.auth.ResponseParser
import com.ralsator.android.sedatalayer.models.response.BrowseTobaccoResponse

class BrowseTobaccoRestClient(private val service: TobaccoApi) : ResponseParser(), BrowseTobaccoApi {
    override suspend fun getTobaccoDeals(category : String, subcategory : String): BrowseTobaccoResponse {
        service.getTobaccoCategory(category, subcategory, true).apply {
            return parseResponse(BrowseTobaccoResponse::class.java, this, this?.body())
        }
    }
}
