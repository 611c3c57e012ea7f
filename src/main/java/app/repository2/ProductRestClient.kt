/*
 * Forwards product detail and product search calls to ProductSearchService and returns its results
 * unchanged.
 */
package app.repository2

import basket.ProductSearchService
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.model.searchproducts.SearchProductDBModel
import com.ralsator.android.sevennowdelivery.model.searchproducts.SearchProductPost

class ProductRestClient(private val restClient: ProductSearchService) {

    /**
     * The String argument goes first and userId second, which is the reverse of searchProducts, so
     * keep that order when editing callers.
     */
    suspend fun fetchProductDetails(searchProductPost: String, userId: String): SENProductDetails {
        return restClient.getSearchProductDetails(searchProductPost, userId)
    }

    suspend fun searchProducts(userId: String, searchProduct: SearchProductPost): SearchProductDBModel {
        return restClient.searchProducts(userId, searchProduct)
    }
}
