/*
 * Declares store lookup by location and address verification, both suspending and both without a
 * token.
 */
package basket

import com.ralsator.android.sevennowdelivery.model.pickup.PickupStoreResponse
import com.ralsator.android.sevennowdelivery.model.usps.USPSResponseModel
import com.ralsator.android.sevennowdelivery.model.usps.VerifyAddressPostData
import com.ralsator.android.sevennowdelivery.networking.PostDataForGetLocation

interface DeliveryService {

    /**
     * The nullable result lets an implementation return null; DeliveryRestClient narrows it to a
     * non-null result.
     */
    suspend fun getStoreData(location: PostDataForGetLocation): PickupStoreResponse?
    suspend fun verifyDeliveryAddressData(data: VerifyAddressPostData): USPSResponseModel
}
