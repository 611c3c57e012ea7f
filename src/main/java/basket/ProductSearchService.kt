/*
 * Declares a product search that sends a token and a SearchProductPost body, and a details fetch
 * that takes a token and a url.
 */
package basket

import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.model.searchproducts.SearchProductDBModel
import com.ralsator.android.sevennowdelivery.model.searchproducts.SearchProductPost

interface ProductSearchService {

    suspend fun searchProducts(token: String,postData: SearchProductPost): SearchProductDBModel

    /**
     * Details come from the given url.
     */
    suspend fun getSearchProductDetails(token: String, url:String): SENProductDetails
}
