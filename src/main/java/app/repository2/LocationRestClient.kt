/*
 * Wraps DeliveryService for two location lookups, finding a pickup store from location post data
 * and verifying a delivery address, each as a direct suspend call.
 */
package app.repository2

import basket.DeliveryService
import com.ralsator.android.sevennowdelivery.model.pickup.PickupStoreResponse
import com.ralsator.android.sevennowdelivery.model.usps.USPSResponseModel
import com.ralsator.android.sevennowdelivery.model.usps.VerifyAddressPostData
import com.ralsator.android.sevennowdelivery.networking.PostDataForGetLocation

class LocationRestClient(private val restClient: DeliveryService) {

    /**
     * The result is nullable, so callers must handle a null store response.
     */
    suspend fun fetchPickupStore(postData: PostDataForGetLocation): PickupStoreResponse? {
        return restClient.getStoreData(postData)
    }

    suspend fun verifyAddress(postData: VerifyAddressPostData): USPSResponseModel {
        return restClient.verifyDeliveryAddressData(postData)
    }
}
