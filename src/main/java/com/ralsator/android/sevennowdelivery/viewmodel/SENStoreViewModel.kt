/*
 * Fetches stores for a location from the repository, picking delivery or pickup stores by the
 * cached shopping mode, and publishes the result to observers as a one-shot Event. On success it
 * copies the first store's alcohol restriction into ApplicationConstants. It then starts a second
 * request for the DMA-based alcohol data and stores that in ApplicationConstants too. Both network
 * calls run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cache2.SecureObjectCache
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.pickup.PickupStoreData
import com.ralsator.android.sevennowdelivery.model.pickup.PickupStoreResponse
import com.ralsator.android.sevennowdelivery.networking.AlcoholData
import com.ralsator.android.sevennowdelivery.networking.PostDataForGetLocation
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import java.io.IOException
import app.network.api.ApiService
import app.repository3.StoreRepository

class SENStoreViewModel(
    private val deliveryServices: ApiService,
    private val seDataCache: SecureObjectCache,
    private val repository: StoreRepository,
) : ViewModel() {
    /**
     * A failed response posts an empty PickupStoreData rather than null. A null repository
     * response posts nothing.
     */
    val getDeliveryStoreLocations: MutableLiveData<Event<PickupStoreData?>> = MutableLiveData()
    /**
     * Set to true at the start of each store request.
     */
    var getDeliveryStoreLocationsProgressBar: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getDeliveryStoreLocations(postData: PostDataForGetLocation) {
        // A missing or non-String cache entry yields null, which falls through to the pickup flag.
        val shoppingMode =
            seDataCache.getObjectFromCache(
                "SHOPPING_MODE",
                object : TypeToken<String>() {},
            ) as? String

        // "D" requests delivery stores, "P" pickup stores
        if (shoppingMode == SHOPPING_MODE.DELIVERY.mode) {
            postData.delivery_flag = "D"
        } else {
            postData.delivery_flag = "P"
        }
        // Uses value rather than postValue, so this method must be called on the main thread.
        // Results inside the coroutine use postValue.
        getDeliveryStoreLocationsProgressBar.value = true

        viewModelScope.launch {
            val response = repository.getStores(postData)
            response?.let {
                val storeResponse = response.response as? PickupStoreResponse
                // An unsuccessful response, a null response, or one that is not a
                // PickupStoreResponse all take the else branch.
                if (storeResponse?.isSuccessful == true) {
                    getDeliveryStoreLocations.postValue(Event(it.model))
                    it.model?.let { model ->
                        // The first store's restriction defines the alcohol sellable hours
                        ApplicationConstants.ALCOHOL_SELLABLE_HOURS = when (model.stores?.isNotEmpty() == true) {
                            true -> {
                                model.stores?.get(0)?.alcoholRestriction
                            }
                            else -> {
                                null
                            }
                        }
                        // Runs only when the successful response has a model, and only after the
                        // hours are set.
                        getDMABasedRestriction(postData)
                    }
                } else {
                    getDeliveryStoreLocations.postValue(
                        Event(
                            PickupStoreData(),
                        ),
                    )
                }
            }
        }
    }

    // Loads the DMA-based alcohol restriction for the location in its own coroutine
    private suspend fun getDMABasedRestriction(postDataForGetLocation: PostDataForGetLocation) {
        val dataForGetDma = AlcoholData(
            postDataForGetLocation.lattitude,
            postDataForGetLocation.longitude,
            postDataForGetLocation.address,
            postDataForGetLocation.city,
            postDataForGetLocation.state,
            postDataForGetLocation.zipcode,
            postDataForGetLocation.county,
        )
        viewModelScope.launch {
            // An IOException ends the coroutine quietly. Other exceptions are not caught here.
            val response = try {
                deliveryServices.getAlcoholData(dataForGetDma)
            } catch (e: IOException) {
                return@launch
            }
            // alcoholDma changes only when the call succeeded with a body. Otherwise the previous
            // value stays.
            if (response.isSuccessful) {
                response.body()?.let {
                    ApplicationConstants.alcoholDma = it
                }
            }
        }
    }

    /**
     * mode is compared with the cached SHOPPING_MODE string. Only DELIVERY is checked, so any
     * other value, PICKUP included, selects pickup.
     */
    enum class SHOPPING_MODE(val mode: String) {
        DELIVERY("delivery"),
        PICKUP("pickup"),
    }
}
