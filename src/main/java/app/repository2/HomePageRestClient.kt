/*
 * Requests home page data from HomePageService for a postcode and a pair of coordinates.
 */
package app.repository2

import basket.HomePageService
import com.ralsator.android.sevennowdelivery.model.homepage.HomePageResponse

class HomePageRestClient(private val restClient: HomePageService) {

    /**
     * A null longitude is forwarded to the service unchanged.
     */
    suspend fun fetchHomePage(postcode: String, userId: String, latitude: String, longitude: String?): HomePageResponse {
        return restClient.getHomePage(postcode, "subscribed", latitude, longitude)
    }
}
