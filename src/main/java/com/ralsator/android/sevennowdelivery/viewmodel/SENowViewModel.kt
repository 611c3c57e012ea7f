/*
 * Finds the nearest store for an address and then updates the basket's shipping details with the
 * user's drop-off and the store's pickup location. The flow starts in setUpBasketForNoStore, which
 * must run first because it sets the lateinit userLocationPatch and deliveryBasketViewModel.
 * getStore then loads stores, records the first one in ApplicationConstants and builds
 * storeLocationPatch. In delivery mode the alcohol restriction is loaded before
 * patchShippingDetails runs; in other modes the patch runs at once. Observers follow progress
 * through one-shot Event values of PatchState on serviceResponse.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cache2.SecureObjectCache
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.MyAddressModel
import com.ralsator.android.sevennowdelivery.model.alcohol.AlcoholModel
import com.ralsator.android.sevennowdelivery.model.location.userlocation.Dropoff
import com.ralsator.android.sevennowdelivery.model.location.userlocation.UserLocationPatch
import com.ralsator.android.sevennowdelivery.model.pickup.Store
import com.ralsator.android.sevennowdelivery.model.pickup.storepatch.Pickup
import com.ralsator.android.sevennowdelivery.model.pickup.storepatch.Shipping
import com.ralsator.android.sevennowdelivery.model.pickup.storepatch.StoreLocationPatch
import com.ralsator.android.sevennowdelivery.networking.AlcoholData
import com.ralsator.android.sevennowdelivery.networking.PostDataForGetLocation
import com.ralsator.android.sevennowdelivery.viewstate.PatchState
import kotlinx.coroutines.launch
import java.io.IOException
import com.google.gson.reflect.TypeToken
import app.repository3.BasketRepository2
import app.repository3.StoreRepository
import app.network.api.ApiService

class SENowViewModel(
    private val basketRepository: BasketRepository2,
    private val storesRepository: StoreRepository,
    private val seDataCache: SecureObjectCache,
    private val deliveryServices: ApiService
) : ViewModel() {
    /**
     * Backing source for serviceResponse: getStore posts Loading, and later steps post Success or
     * Failed, each wrapped in an Event so observers handle it once.
     */
    var _serviceResponse = MutableLiveData<Event<PatchState>>()
    var serviceResponse: LiveData<Event<PatchState>> = _serviceResponse
    /**
     * setUpBasketForNoStore sets deliveryBasketViewModel and userLocationPatch, and getStore sets
     * storeLocationPatch; reading them before that throws UninitializedPropertyAccessException.
     */
    lateinit var deliveryBasketViewModel: DeliveryBasketViewModel
    lateinit var userLocationPatch: UserLocationPatch
    lateinit var storeLocationPatch: StoreLocationPatch
    /**
     * Copies the location fields into the request, saves a non-null result in the shared
     * ApplicationConstants.alcoholDma, and only then patches shipping with both stored patches.
     */
    private suspend fun getDMABasedRestriction(location: PostDataForGetLocation) {
        val param = AlcoholData(
            location.lattitude,
            location.longitude,
            location.address,
            location.city,
            location.state,
            location.zipcode,
            location.county
        )
        val dataResult = try {
            deliveryServices.getAlcoholData(param)
        } catch (e: IOException) {
            // An IOException returns without patching and without posting any state; an
            // unsuccessful response or a null body ends the same way.
            return
        }
        if (dataResult.isSuccessful) {
            val alcoholModel: AlcoholModel? = dataResult.body()
            alcoholModel?.let {
                ApplicationConstants.alcoholDma = it
                patchShippingDetails(userLocationPatch, storeLocationPatch)
            }
        }
    }
    /**
     * Picks the delivery flag from the cached shopping mode. It is "D" when the mode equals
     * DELIVERY and "P" otherwise, including when nothing is cached.
     */
    fun getStore(postData: PostDataForGetLocation) {
        val shoppingMode =
            seDataCache.getObjectFromCache<String>("SHOPPING_MODE", object :
                TypeToken<String>() {})
        if(shoppingMode == SENStoreViewModel.SHOPPING_MODE.DELIVERY.mode){
            postData.delivery_flag = "D"
        }else{
            postData.delivery_flag = "P"
        }
        _serviceResponse.postValue(Event(PatchState.Loading))
        viewModelScope.launch {
            val dataResult = storesRepository.getStores(postData)
            dataResult?.let { result ->
                result.response?.let {
                    if (it.isSuccessful) {
                        if (result.model != null) {
                            var store: Store? = null
                            result.model?.stores?.let {
                                // Only the first store is used. An empty or null list leaves store
                                // null, and the run block below posts Failed and ends the
                                // coroutine.
                                store = it.firstOrNull()
                                store?.let {
                                        deliveryBasketViewModel.setSelectedStore(it)
                                }
                            }
                            val selectedStore = store ?: run {
                                _serviceResponse.postValue(Event(PatchState.Failed))
                                return@launch
                            }
                            // These values go into shared ApplicationConstants and are visible
                            // outside this view model.
                            ApplicationConstants.STORE_ID = selectedStore.store_id
                            ApplicationConstants.STORE_CHANGED = true
                            storeLocationPatch = getStoreLocationPatchRequest(selectedStore)
                            if(shoppingMode == SENStoreViewModel.SHOPPING_MODE.DELIVERY.mode) {
                                // Delivery mode loads the area's alcohol restriction before patching the shipping details
                                viewModelScope.launch {
                                    // Runs as a child coroutine, so the outer launch can finish
                                    // while the restriction request is still running.
                                    getDMABasedRestriction(postData)
                                }
                            }else{
                                patchShippingDetails(userLocationPatch, storeLocationPatch)
                            }
                        } else {
                            // Failed is posted only for a successful response without a model or
                            // a store. A null result or unsuccessful response posts nothing.
                            _serviceResponse.postValue(Event(PatchState.Failed))
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the pickup address as type 2 (drop-off uses 1). The country is trimmed and "USA" is
     * replaced with "US", so " USA " becomes "US"; the replace also acts on "USA" anywhere inside
     * the string.
     */
    fun getStoreLocationPatchRequest(nearestStore: Store): StoreLocationPatch {
        return StoreLocationPatch(
            Shipping(
                pickup = Pickup(
                    city = nearestStore.city,
                    country = nearestStore.country?.trim()?.replace("USA", "US"),
                    latitude = nearestStore.lat,
                    longitude = nearestStore.lon,
                    state = nearestStore.state,
                    street = nearestStore.address,
                    type = 2,
                    zip = nearestStore.zip
                )
            ),
            nearestStore.store_id
        )
    }
    /**
     * Sends the drop-off, the pickup and a patch request built from the current basket items in
     * one update. On a successful response it stores the returned basket, refreshes products from
     * its items and posts Success. A null result clears the basket and posts Failed. A non-null
     * result with a null or unsuccessful response posts nothing.
     */
    fun patchShippingDetails(
        userLocationPatch: UserLocationPatch,
        storeLocationPatch: StoreLocationPatch
    ) {
        viewModelScope.launch {
            val result = basketRepository.updateUserLocation(
                userLocationPatch,
                storeLocationPatch,
                deliveryBasketViewModel.getPatchCartRequest(deliveryBasketViewModel._basketItems.value)
            )
            result?.let {
                it.response?.let { it1 ->
                    if (it1.isSuccessful) {
                        // Uses value rather than postValue, which works because viewModelScope
                        // runs on the main dispatcher. updateProducts on the next line reads this
                        // value back right away.
                        deliveryBasketViewModel._deliveryBasketLiveData.value = it.model
                        deliveryBasketViewModel.updateProducts(deliveryBasketViewModel._deliveryBasketLiveData.value?.items)
                        _serviceResponse.postValue(Event(PatchState.Success))
                    }
                }
            } ?: run {
                deliveryBasketViewModel._deliveryBasketLiveData.value = null
                _serviceResponse.postValue(Event(PatchState.Failed))
            }
        }
    }

    /**
     * Entry point for the flow. It stores the user patch and basket view model for the later
     * steps, then starts the store lookup.
     */
    fun setUpBasketForNoStore(
        myAddressModel: MyAddressModel,
        _deliveryBasketViewModel: DeliveryBasketViewModel
    ) {
        this.userLocationPatch = getUserLocationPatch(myAddressModel)
        this.deliveryBasketViewModel = _deliveryBasketViewModel
        // When latLong is null, latitude and longitude become the string "null", because toString
        // on a null Double? returns "null". The address is passed in two argument positions.
        val location = PostDataForGetLocation(
            myAddressModel.latLong?.latitude.toString(),
            myAddressModel.latLong?.longitude.toString(),
            "",
            "",
            false,
            myAddressModel.address,
            "",
            myAddressModel.city,
            myAddressModel.address,
            myAddressModel.state,
            myAddressModel.zip,
            myAddressModel.country,
            myAddressModel.county
        )
        this.getStore(location)
    }
    /**
     * Builds the drop-off as address type 1 and uses the same country rule as the pickup. store_id
     * is whatever ApplicationConstants.STORE_ID holds when this runs.
     */
    fun getUserLocationPatch(mMyAddress: MyAddressModel): UserLocationPatch {
        return UserLocationPatch(
            shipping = com.ralsator.android.sevennowdelivery.model.location.userlocation.Shipping(
                dropoff = Dropoff(
                    apt = mMyAddress.apt,
                    city = mMyAddress.city,
                    country = mMyAddress.country?.trim()?.replace("USA", "US"),
                    county = mMyAddress.county,
                    latitude = mMyAddress.latLong?.latitude,
                    longitude = mMyAddress.latLong?.longitude,
                    state = mMyAddress.state,
                    street = mMyAddress.address,
                    type = 1,
                    zip = mMyAddress.zip
                )
            ),
            store_id = ApplicationConstants.STORE_ID
        )
    }
}
