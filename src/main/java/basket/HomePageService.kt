/*
 * Declares the home page fetch, in which all four arguments, token included, may be null.
 */
package basket

import com.ralsator.android.sevennowdelivery.model.homepage.HomePageResponse

interface HomePageService {

    suspend fun getHomePage(token: String?, zoneId: String?, storeId: String?, postcode: String?): HomePageResponse
}
