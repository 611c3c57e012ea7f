/*
 * Contract for product lookups: details by product and store id, and a versioned product search.
 * Both calls return non-null results.
 */
package app.repository3

import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.model.searchproducts.SearchProductDBModel
import com.ralsator.android.sevennowdelivery.model.searchproducts.SearchProductPost

interface ProductDetailsRepository {
    suspend fun getProductDetails(productId: String, storeId: String): SENProductDetails
    suspend fun searchProducts(apiVersion: String, searchPost: SearchProductPost): SearchProductDBModel
}
