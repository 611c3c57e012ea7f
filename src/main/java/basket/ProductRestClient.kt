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
     * Declared as an operator, so callers may write client[token, id]. Both values go to
     * getProductInfo unchanged, even when null.
     */
    override suspend operator fun get(token: String?, id: String?): SENProductDetails {
        val result = services.getProductInfo(true, token, id)
        // A null response gives a null body, which the nullable cast accepts.
        val body = (result?.body() ?: null) as ResponseBody?
        return parseResponse(SENProductDetails::class.java, result, body)
    }

    override suspend fun searchProducts(token: String?, searchTerms: SearchProductPost?): SearchProductDBModel {
        val result = services.searchProducts(true, token, searchTerms)
        val body = (result?.body() ?: null) as ResponseBody?
        return parseResponse(SearchProductDBModel::class.java, result, body)
    }

}
