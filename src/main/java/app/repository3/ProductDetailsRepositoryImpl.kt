/*
 * Implements product lookups as direct pass-throughs to the remote product client, with no
 * conversion, caching or null handling. Whatever the client returns or throws reaches the caller.
 */
package app.repository3

import app.repository2.ProductRestClient
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.model.searchproducts.SearchProductDBModel
import com.ralsator.android.sevennowdelivery.model.searchproducts.SearchProductPost

class ProductDetailsRepositoryImpl(
    private val productsDetailsRemoteDataSource: ProductRestClient
) : ProductDetailsRepository {

    override suspend fun getProductDetails(productId: String, storeId: String): SENProductDetails {
        return productsDetailsRemoteDataSource.fetchProductDetails(productId, storeId)
    }

    override suspend fun searchProducts(
        apiVersion: String,
        searchPost: SearchProductPost
    ): SearchProductDBModel {
        return productsDetailsRemoteDataSource.searchProducts(apiVersion,searchPost)
    }

}
