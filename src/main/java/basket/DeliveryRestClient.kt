/*
 * Backs two delivery steps with the API service: finding store data for a location and verifying a
 * delivery address. Each method makes one API call, takes its body through a safe call, and gives
 * response and body to the inherited parseResponse for the expected model type. Neither method
 * needs a token, and the two share no state.
 */
package basket

import app.auth.ResponseParser
import app.network.api.ApiService
import com.ralsator.android.sevennowdelivery.model.pickup.PickupStoreResponse
import com.ralsator.android.sevennowdelivery.model.usps.USPSResponseModel
import com.ralsator.android.sevennowdelivery.model.usps.VerifyAddressPostData
import com.ralsator.android.sevennowdelivery.networking.PostDataForGetLocation

class DeliveryRestClient (private val services: ApiService): ResponseParser(), DeliveryService {

    /**
     * The return type is non-null here, although DeliveryService declares it nullable; Kotlin
     * allows an override to narrow its return type this way.
     */
    suspend override fun getStoreData(location: PostDataForGetLocation): PickupStoreResponse {

        val response = services.getLocation(true, location )
        val body = response?.body()
        return parseResponse(PickupStoreResponse::class.java,response,body)
    }
    suspend override fun verifyDeliveryAddressData(data: VerifyAddressPostData): USPSResponseModel {
        // Sends the address data to verifyAddress and parses the reply as a USPSResponseModel.
        val response = services.verifyAddress(true, data)
        val body = response?.body()
        return parseResponse(USPSResponseModel::class.java,response,body)
    }
}
