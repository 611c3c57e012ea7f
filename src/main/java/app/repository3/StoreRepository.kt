/*
 * Loads pickup stores from LocationRestClient and stores the converted result in PickupCacheStore
 * before returning it. getStores returns a DataResult with both the converted PickupStoreData and
 * the raw response. verifyAddress forwards address verification to the same rest client.
 */
package app.repository3

import app.repository2.LocationRestClient
import app.repository2.PickupCacheStore
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sevennowdelivery.model.pickup.PickupStoreData
import com.ralsator.android.sevennowdelivery.model.pickup.PickupStoreResponse
import com.ralsator.android.sevennowdelivery.model.usps.USPSResponseModel
import com.ralsator.android.sevennowdelivery.model.usps.VerifyAddressPostData
import com.ralsator.android.sevennowdelivery.networking.PostDataForGetLocation

class StoreRepository(
    private val deliveryRemoteDataSource: LocationRestClient,
    private val deliveryLocalDataSource: PickupCacheStore
    ): AddressVerificationRepository {
    suspend fun getStores(location : PostDataForGetLocation): DataResult<PickupStoreData,PickupStoreResponse>? {
        val pickupResponse =  deliveryRemoteDataSource.fetchPickupStore(location)
        // The return inside let exits the function, so the run branch is reached only when the
        // fetch returned null.
        pickupResponse?.let {
            val pickupStoreData = PickupStoreData.convert(it)
            // The converted data is cached before it is returned, so a failing save stops the
            // result from reaching the caller.
            deliveryLocalDataSource.savePickupStore(pickupStoreData)
            return DataResult(pickupStoreData,it)
        }?: kotlin.run{
            return null
        }
    }

    override suspend fun verifyAddress(data: VerifyAddressPostData): USPSResponseModel {
        return deliveryRemoteDataSource.verifyAddress(data)
    }

}
