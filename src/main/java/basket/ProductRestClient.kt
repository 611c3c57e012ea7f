/*
 * Turns product lookups and searches into ApiService calls, each led by a fixed true flag. It then
 * passes the raw response and its ResponseBody to the inherited parseResponse, which yields the
 * model class named.
 */
package basket

import app.auth.ResponseParser
import app.network.api.ApiService
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.model.searchproducts.SearchProductDBModel
import com.ralsator.android.sevennowdelivery.model.searchproducts.SearchProductPost
import okhttp3.ResponseBody

class ProductRestClient(private val services: ApiService) :
    ResponseParser(), ProductSearchService {
    /**
     * Both values go to getProductInfo unchanged.
     */
    override suspend fun getSearchProductDetails(token: String, id: String): SENProductDetails {
        val result = services.getProductInfo(true, token, id)
        // A null result leaves body null, and a non-null body that is not a ResponseBody makes the
        // cast throw.
        val body = (result?.body() ?: null) as ResponseBody?
        return parseResponse(SENProductDetails::class.java, result, body)
    }

    override suspend fun searchProducts(token: String, searchTerms: SearchProductPost): SearchProductDBModel {
        val result = services.searchProducts(true, token, searchTerms)
        val body = (result?.body() ?: null) as ResponseBody?
        return parseResponse(SearchProductDBModel::class.java, result, body)
    }

}
