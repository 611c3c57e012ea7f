package basket

import app.auth.ResponseParser
import app.network.api.ApiService
import com.ralsator.android.sevennowdelivery.model.homepage.HomePageResponse
import okhttp3.ResponseBody

class StoreRestClient(private val deliveryServices: ApiService) : ResponseParser(), HomePageService {
    /**
     * The same two literal arguments are sent whatever the inputs.
     */
    override suspend fun getHomePage(
        token: String?,
        addressId: String?,
        userId: String?,
        storeId: String?,
    ): HomePageResponse {
        // addressId is not sent with the request
        val result = deliveryServices.getHomePage(true, token, "subscribed", userId, "4", storeId)
        val body = (result?.body() ?: null) as ResponseBody?
        return parseResponse(HomePageResponse::class.java, result, body)
    }
}
