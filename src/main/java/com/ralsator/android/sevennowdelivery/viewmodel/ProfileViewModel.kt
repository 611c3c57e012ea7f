/*
 * Finds the user's address and nearest store when the profile loads, then sends the basket's
 * shipping details to the server. getProfile first checks for a cached selected store. If one
 * exists, its address is used right away; if not, the code waits for the profile and uses the
 * first recent address or the device's last known location. Every path that finds an address ends
 * in getStore, which builds the dropoff patch and calls loadStoreAPI; the first store returned
 * becomes the selected store. In delivery mode the alcohol DMA data is fetched before
 * patchShippingDetails runs. Progress is reported as Event-wrapped ApiState values on
 * profileAPIState.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cache2.SecureObjectCache
import com.google.android.gms.maps.model.LatLng
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.MyAddressModel
import com.ralsator.android.sevennowdelivery.model.location.request.RequestLocation
import com.ralsator.android.sevennowdelivery.model.location.userlocation.Dropoff
import com.ralsator.android.sevennowdelivery.model.location.userlocation.UserLocationPatch
import com.ralsator.android.sevennowdelivery.model.pickup.PickupStoreData
import com.ralsator.android.sevennowdelivery.model.pickup.Store
import com.ralsator.android.sevennowdelivery.model.pickup.storepatch.Pickup
import com.ralsator.android.sevennowdelivery.model.pickup.storepatch.Shipping
import com.ralsator.android.sevennowdelivery.model.pickup.storepatch.StoreLocationPatch
import com.ralsator.android.sevennowdelivery.model.profile.RecentAddress
import com.ralsator.android.sevennowdelivery.model.profiles.ProfilesDBModel
import com.ralsator.android.sevennowdelivery.networking.AlcoholData
import com.ralsator.android.sevennowdelivery.networking.PostDataForGetLocation
import com.ralsator.android.sevennowdelivery.viewstate.ApiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException
import app.network.api.ApiService
import com.google.gson.reflect.TypeToken
import app.repository3.BasketRepository2
import app.repository3.ProfileRepository
import app.repository3.StoreRepository
import app.basket.SelectedStoreStorage

class ProfileViewModel(
    private val basketRepository: BasketRepository2,
    private val storesRepository: StoreRepository,
    private val profileRepository: ProfileRepository,
    private val seDataCache: SecureObjectCache,
    private val deliveryServices: ApiService
) : ViewModel() {
    /**
     * Address rebuilt from the cached selected store in getProfile. When it is non-null,
     * setUserLocation's second branch uses it, and loadStoreAPI does not replace the current
     * address with the pickup store's location.
     */
    var savedAddress: MyAddressModel? = null
    /**
     * Assigned in setUserLocation and read later by loadStoreAPI and patchShippingDetails, so
     * neither should run before setUserLocation has been called once.
     */
    lateinit var deliveryBasketViewModel: DeliveryBasketViewModel
    /**
     * Receives the profile model on a successful fetch and null on a failed one.
     */
    var profileLiveData = MutableLiveData<ProfilesDBModel>()
    /**
     * Set to true in getProfile only when no cached store exists. While false, setUserLocation
     * ignores any profileData and the profile response starts no second address lookup.
     */
    private var waitForProfileResponse: Boolean = true
    /**
     * Moves through Loading, Success and Failed; the Event wrapper lets observers handle each
     * state once.
     */
    private var _profileAPIState: MutableLiveData<Event<ApiState>> =
        MutableLiveData(Event(ApiState.Default))
    var profileAPIState: LiveData<Event<ApiState>> = _profileAPIState
    /**
     * Assigned in getProfile; loadStoreAPI reads it, so getProfile must run before any store
     * lookup.
     */
    lateinit var homeScreenViewModel: SENHomeScreenViewModel
    lateinit var locationViewModel: LocationViewModel
    private val _showBottomSheetAddress = MutableLiveData<Boolean>()
    val showBottomSheetAddress: LiveData<Boolean> = _showBottomSheetAddress
    /**
     * Built in getStore before the store request starts, so it is already set when a patch call
     * reads it.
     */
    lateinit var userLocationPatch: UserLocationPatch
    /**
     * Built in loadStoreAPI from the chosen store, just before either patch path reads it.
     */
    lateinit var storeLocationPatch: StoreLocationPatch

    /**
     * Copies the location into an AlcoholData request and posts it. An IOException, an
     * unsuccessful response or a null body each return without calling patchShippingDetails. On
     * success the result is stored in ApplicationConstants.alcoholDma first, so it is in place
     * before the shipping patch is sent.
     */
    private suspend fun getDMABasedRestriction(location: PostDataForGetLocation) {
        val alcoholData = AlcoholData(location.lattitude, location.longitude, location.address, location.city, location.state, location.zipcode, location.county)
        // Only IOException is caught here; any other exception from the call propagates to the
        // launching coroutine.
        val data = try {
            deliveryServices.getAlcoholData(alcoholData)
        } catch (e: IOException) {
            return
        }

        if (data.isSuccessful) {
            val model = data.body()
            model?.let {
                ApplicationConstants.alcoholDma = it
                patchShippingDetails(
                    userLocationPatch, storeLocationPatch
                )
            }

        }
    }

    /**
     * The dropoff patch is built before the store request starts, because loadStoreAPI's patch
     * calls read userLocationPatch.
     */
    private fun getStore(model: MyAddressModel) {
        userLocationPatch = getUserLocationPatch(model)
        val location = PostDataForGetLocation(
            model.latLong?.latitude.toString(),
            model.latLong?.longitude.toString(),
            "",
            "",
            false,
            model.address,
            "",
            model.city,
            model.address,
            model.state,
            model.zip,
            model.country,
            model.county
        )
        loadStoreAPI(location)
    }

    /**
     * Picks where the address comes from. With profileData while waiting for the profile, pickup
     * mode uses the device location and delivery (or unset) mode prefers the first recent address,
     * falling back to the device location. Otherwise savedAddress is used. If savedAddress is
     * null, nothing is fetched and no state is posted.
     */
    fun setUserLocation(
        profileData: ProfilesDBModel? = null,
        _deliveryBasketViewModel: DeliveryBasketViewModel,
        deliveryViewModel: DeliveryViewModel,
        locationViewModel: LocationViewModel
    ) {
        deliveryBasketViewModel = _deliveryBasketViewModel
        // Both conditions are needed: a profile is present and no cached store already started a
        // lookup.
        if (profileData != null && waitForProfileResponse) {
            when (deliveryBasketViewModel.shoppingMode) {
                "pickup" -> {
                    // Pickup ignores recent addresses and depends only on the device location
                    // being enabled.
                    val currentAddress = SELocationManager.isLocationEnabled()
                    if (currentAddress) {
                        viewModelScope.launch {
                            val request =
                                RequestLocation(
                                    SELocationManager.lastKnownLocation.latitude.toString(),
                                    SELocationManager.lastKnownLocation.longitude.toString()
                                )
                            // await suspends until the lookup finishes. Unlike the delivery path,
                            // this path does not set the current address.
                            val description = locationViewModel.getLocation(request).await()
                            getStore(description)
                        }
                    } else {
                        // With location disabled there is no address to look up, so Success is
                        // posted to end the Loading state.
                        _profileAPIState.postValue(Event(ApiState.Success))
                    }

                }
                "delivery",
                null,
                -> {
                    val addressAvailable: RecentAddress? =
                        profileData.recent_address?.firstOrNull()
                    // Both checks are needed: firstOrNull already gives null for an empty list,
                    // and the explicit null check lets the compiler treat addressAvailable as
                    // non-null.
                    if (profileData.recent_address.isNullOrEmpty().not() && addressAvailable != null) {
                        ApplicationConstants.recentLatitude =
                            addressAvailable.latitude.toDouble()
                        ApplicationConstants.recentLongitude =
                            addressAvailable.longitude.toDouble()
                        addressAvailable.apt?.let {
                            deliveryViewModel.setApartmentNumber(it)
                        }
                        // Delivery mode is set before saveSelectedStore reads
                        // deliveryBasketViewModel.shoppingMode.
                        deliveryBasketViewModel.setDeliveryMode(
                            DeliveryBasketViewModel.SHOPPING_MODE.DELIVERY.mode)
                        // The user's recent address is stored in a store-shaped record and cached.
                        // On the next getProfile, loadSelectedStore finds it, so the profile is
                        // not waited for.
                        val selectedStore = createStoreDBModel(addressAvailable)
                        SelectedStoreStorage.saveSelectedStore(
                            selectedStore,
                            deliveryBasketViewModel.shoppingMode,
                            addressAvailable.apt ?: "",
                            addressAvailable.county ?: "",
                            seDataCache
                        )
                        locationViewModel.setCurrentAddress(
                            createMyAddressModel(addressAvailable))
                        getStore(createMyAddressModel(addressAvailable))
                    } else {
                        // With no recent address, the device location is the fallback, as in
                        // pickup mode.
                        val currentAddress = SELocationManager.isLocationEnabled()
                        if (currentAddress) {
                            viewModelScope.launch {
                                val request =
                                    RequestLocation(
                                        SELocationManager.lastKnownLocation.latitude.toString(),
                                        SELocationManager.lastKnownLocation.longitude.toString()
                                    )
                                val description =
                                    locationViewModel.getLocation(request, true).await()
                                locationViewModel.setCurrentAddress(description)
                                getStore(description)
                            }
                        } else {
                            _profileAPIState.postValue(Event(ApiState.Success))
                        }
                    }
                }
            }
        } else {
            // Reached when getProfile passes no profileData (a cached store exists) or when
            // waitForProfileResponse is false.
            when (deliveryBasketViewModel.shoppingMode) {
                "delivery",
                null,
                -> {
                    savedAddress?.let { savedAddress ->
                        locationViewModel.setCurrentAddress(savedAddress)
                        getStore(savedAddress)
                    }
                }
                "pickup" -> {
                    // Pickup does not set the current address here; loadStoreAPI does that only
                    // when savedAddress is null.
                    savedAddress?.let { savedAddress ->
                        getStore(savedAddress)
                    }
                }
            }
        }
    }

    fun createMyAddressModel(recentAddress: RecentAddress): MyAddressModel {
        return MyAddressModel(
            LatLng(
                recentAddress.latitude.toDouble(),
                recentAddress.longitude.toDouble()
            ),
            recentAddress.address,
            recentAddress.city,
            recentAddress.state,
            recentAddress.zip,
            recentAddress.country,
            recentAddress.county,
            recentAddress.apt
        )
    }

    /**
     * id is the current ApplicationConstants.STORE_ID, not a store tied to this address.
     */
    fun createStoreDBModel(recentAddress: RecentAddress): StoreDBModel {
        return StoreDBModel(
            address = recentAddress.address,
            lat = recentAddress.latitude.toDouble(),
            lon = recentAddress.longitude.toDouble(),
            id = ApplicationConstants.STORE_ID,
            country = recentAddress.country,
            state = recentAddress.state,
            city = recentAddress.city,
            postalCode = recentAddress.zip
        )
    }

    /**
     * Sets Loading synchronously, then starts an address lookup immediately if a store is cached.
     * It fetches the profile in every case. On success it records the country and posts the
     * profile. It starts a lookup only if no cached store exists and recent addresses are present;
     * otherwise it posts Success. If the result or its response is null, no state is posted.
     */
    fun getProfile(
        _deliveryBasketViewModel: DeliveryBasketViewModel,
        deliveryViewModel: DeliveryViewModel,
        _locationViewModel: LocationViewModel,
        _homeScreenViewModel: SENHomeScreenViewModel
    ) {
        this.homeScreenViewModel = _homeScreenViewModel
        this.locationViewModel = _locationViewModel
        _profileAPIState.value = Event(ApiState.Loading)

        val store = SelectedStoreStorage.loadSelectedStore(seDataCache)
        // Example: a cached store gives false, so the profile response below starts no second
        // lookup.
        waitForProfileResponse = store == null
        store?.let {
            savedAddress = MyAddressModel(
                LatLng(store.latitude.toDouble(), store.longitude.toDouble()), store.address, store.city, store.state, store.zip, store.country, store.county, store.apt
            )
            // profileData is left out on purpose, so setUserLocation takes its savedAddress
            // branch.
            setUserLocation(
                _deliveryBasketViewModel = _deliveryBasketViewModel,
                deliveryViewModel = deliveryViewModel,
                locationViewModel = locationViewModel
            )
        }

        viewModelScope.launch(Dispatchers.Main) {
            val response = profileRepository.getProfile()
            response?.let {
                it.response?.let { data ->
                    if (data.isSuccessful) {
                        ApplicationConstants.USER_PROFILE_COUNTRY =
                            (response.model as ProfilesDBModel?)?.profile?.current_country
                        profileLiveData.postValue(response.model)
                        if (waitForProfileResponse) {
                            (response.model as ProfilesDBModel?)?.let { profileData ->
                                if (profileData.recent_address.isNullOrEmpty().not()) {
                                    // In pickup mode this call still uses the device location and
                                    // not the recent address.
                                    setUserLocation(
                                        profileData = profileData,
                                        _deliveryBasketViewModel = _deliveryBasketViewModel,
                                        deliveryViewModel = deliveryViewModel,
                                        locationViewModel = locationViewModel
                                    )
                                } else {
                                    _profileAPIState.postValue(Event(ApiState.Success))
                                }
                            }
                        }
                    } else {
                        profileLiveData.postValue(null)
                        _profileAPIState.postValue(Event(ApiState.Failed))
                    }
                }
            }
        }
    }

    /**
     * Asks for the nearest stores, makes the first one the selected store, then sends the shipping
     * patch. In delivery mode the patch waits until the DMA data succeeds.
     */
    fun loadStoreAPI(postData: PostDataForGetLocation) {
       // The mode comes from the cache. Any value other than the delivery mode, including a
       // missing entry, is treated as pickup.
       val shoppingModeCache = seDataCache.getObjectFromCache(
            "SHOPPING_MODE",
            object : TypeToken<String>() {}
        )
        // "D" requests delivery stores, "P" pickup stores
        if (shoppingModeCache == SENStoreViewModel.SHOPPING_MODE.DELIVERY.mode)
            postData.delivery_flag = "D"
        else
            postData.delivery_flag = "P"

        viewModelScope.launch {
            val data = storesRepository.getStores(postData)
            val storesResponse = data?.response
            // Failed is posted for a null result or an unsuccessful response. The let block below
            // then does nothing in those cases.
            if (storesResponse == null || !storesResponse.isSuccessful) {
                _profileAPIState.postValue(Event(ApiState.Failed))
            }
            data?.let {
                it.response?.let { response ->
                    if (response.isSuccessful) {
                        val stores = (data.model as PickupStoreData?)?.stores
                        if (stores.isNullOrEmpty()) {
                            _profileAPIState.postValue(Event(ApiState.Failed))
                        } else {
                            // Only the first store is used. Example: stores [A, B] makes A's
                            // store_id the new STORE_ID.
                            val currentStore: Store =
                                stores[0]
                            homeScreenViewModel.refreshHomeScreenData(currentStore.store_id)
                            deliveryBasketViewModel.setSelectedStore(currentStore)
                            ApplicationConstants.STORE_ID = currentStore.store_id
                            ApplicationConstants.STORE_CHANGED = true
                            ApplicationConstants.ALCOHOL_SELLABLE_HOURS = currentStore.alcoholRestriction
                            // For pickup with no saved address, the store's location becomes the
                            // current address; a missing lat/lon defaults to 0.0 and a missing
                            // county to "".
                            if (postData.delivery_flag == "P" && savedAddress == null) {
                                locationViewModel.setCurrentAddress(MyAddressModel(
                                    LatLng(currentStore.lat ?: 0.0, currentStore.lon ?: 0.0),
                                    currentStore.address, currentStore.city, currentStore.state, currentStore.zip, currentStore.country, currentStore.county ?: "", ""
                                ))
                            }
                            // Success is posted before the patch, so a failed patch never changes
                            // profileAPIState.
                            _profileAPIState.postValue(Event(ApiState.Success))
                            storeLocationPatch = getStoreLocationPatchRequest(currentStore)
                            // The same cached mode chooses between fetching the DMA data before
                            // patching and patching right away.
                            if (shoppingModeCache == SENStoreViewModel.SHOPPING_MODE.DELIVERY.mode) {
                                viewModelScope.launch {
                                    getDMABasedRestriction(postData)
                                }
                            } else {
                                patchShippingDetails(
                                    userLocationPatch, storeLocationPatch
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the cart request from the current basket items and sends it with both patches. On
     * success the basket LiveData is replaced and products are refreshed. A null result or null
     * response clears the basket. An unsuccessful response leaves the basket unchanged.
     * LiveData.value is set directly, which relies on viewModelScope launching on the main
     * dispatcher.
     */
    fun patchShippingDetails(userLocationPatch: UserLocationPatch, storeLocationPatch: StoreLocationPatch) {
        viewModelScope.launch {
            val patchCartRequest = deliveryBasketViewModel.getPatchCartRequest(deliveryBasketViewModel._basketItems.value)
            val data = basketRepository.updateUserLocation(userLocationPatch, storeLocationPatch, patchCartRequest)
            if (data != null && data.response !=null) {
                if (data.response?.isSuccessful == true) {
                    deliveryBasketViewModel._deliveryBasketLiveData.value = data.model
                    deliveryBasketViewModel.updateProducts(deliveryBasketViewModel._deliveryBasketLiveData.value?.items)
                }
            } else {
                deliveryBasketViewModel._deliveryBasketLiveData.value = null
            }
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setApiStateToLoad() {
        _profileAPIState.value = Event(ApiState.Loading)
    }

    /**
     * postValue lets this be called from any thread.
     */
    fun showBottomSheet(show: Boolean) {
        _showBottomSheetAddress.postValue(show)
    }

    /**
     * Type 1 marks a dropoff. Country is trimmed and "USA" becomes "US" (e.g. " USA " gives "US").
     * store_id is whatever STORE_ID holds when this is called; getStore calls it before
     * loadStoreAPI updates STORE_ID.
     */
    fun getUserLocationPatch(mMyAddress: MyAddressModel):
            UserLocationPatch {
        return UserLocationPatch(
            shipping = com.ralsator.android.sevennowdelivery.model.location.userlocation.Shipping(
                dropoff = Dropoff(
                    city = mMyAddress.city, country = mMyAddress.country?.trim()
                        ?.replace(
                            "USA", "US"
                        ), latitude = mMyAddress.latLong?.latitude, longitude = mMyAddress.latLong?.longitude, state = mMyAddress.state, street = mMyAddress.address, type = 1, zip = mMyAddress.zip, apt = mMyAddress.apt, county = mMyAddress.county
                )
            ), store_id = ApplicationConstants.STORE_ID
        )
    }

    /**
     * Type 2 marks a pickup. Country gets the same "USA" to "US" change, and store_id comes from
     * the chosen store.
     */
    fun getStoreLocationPatchRequest(nearestStore: Store): StoreLocationPatch {
        return StoreLocationPatch(
            shipping = Shipping(
                pickup = Pickup(
                    city = nearestStore.city, country = nearestStore.country?.trim()?.replace("USA", "US"), latitude = nearestStore.lat, longitude = nearestStore.lon, state = nearestStore.state, street = nearestStore.address, type = 2, zip = nearestStore.zip
                )
            ), store_id = nearestStore.store_id
        )
    }
}
