package basket

import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.model.searchproducts.SearchProductDBModel
import com.ralsator.android.sevennowdelivery.model.searchproducts.SearchProductPost

/**
 * Product search and product detail lookup.
 */
interface ProductSearchService {

    suspend fun searchProducts(token: String,postData: SearchProductPost): SearchProductDBModel

    /**
     * Token is nullable here but required for searchProducts; details come from the given url.
     */
    suspend fun getSearchProductDetails(token: String?, url:String): SENProductDetails
}
