/*
 * Backs a store-locator map screen: it keeps a search center (currentLocation) and a device fix
 * (lastKnownLocation), the last visible map bounds and a set of feature filters, and publishes
 * matching stores through storesFlow together with screen and loading states. loadStoresList takes
 * one of two paths chosen by flowState: a repository query using both locations, the radius and
 * the filters, or a one-time pickup store fetch that is cached in storesResult and then filtered
 * on the device with distanceMiles. Places autocomplete fills predictions, and picking one moves
 * the search center and reloads stores. Fuel member prices are reordered so the fuel named in the
 * cached or fetched preferences comes first. init seeds the location when enabled, builds the
 * filter chips and starts the preference load.
 */
package com.ralsator.android.secommon.viewmodel

import android.location.Location
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.ralsator.android.secommon.managers.CommonAnalyticsManager
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.viewstate.LocationState
import com.ralsator.android.sedatalayer.models.database.PreferencesDBModel
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import com.ralsator.android.sedatalayer.models.database.StoresDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.FuelMemberPriceResponse
import com.ralsator.android.sedatalayer.models.response.Grade
import com.ralsator.android.sedatalayer.models.response.SENStoresResponse
import com.ralsator.android.sedatalayer.models.response.StoresResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model2.AddressResult
import app.model2.StoreFilterModel
import app.model.FlowType2
import app.model.PaymentFeature
import app.model.ScreenName
import app.model.SelectionState
import app.repository.AccountRepository
import app.repository.PreferencesRepository
import app.repository.StoresDataSource
import app.res.DrawableIds
import store.Progress
import store.StoreState
import store.Sync
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Most setters only write their backing LiveData or StateFlow; the logic sits in store loading,
 * filter toggling, place search and fuel grade ordering.
 */
class StoreLocatorViewModel(
    private val storesRepository: StoresDataSource,
    private val accountRepository: AccountRepository,
    private val analyticsManager: CommonAnalyticsManager,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    /**
     * Must be assigned before selectPrediction or searchPlaces is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var placesClient: PlacesClient
    /**
     * Search center: set from SELocationManager, updateUserLocation or a chosen prediction, and
     * the point stores are measured from in the local distance filter.
     */
    private var currentLocation: LatLng? = null
    /**
     * Device position, taken only from SELocationManager; a chosen prediction changes
     * currentLocation but leaves this as it was.
     */
    private var lastKnownLocation: LatLng? = null
    /**
     * Last non-null bounds reported by the map; computeSearchRadius falls back to 5 while it is
     * null.
     */
    private var visibleBounds: LatLngBounds? = null
    /**
     * Latest autocomplete coroutine, compared by identity in the success listener to drop replies
     * for older queries.
     */
    private var searchJob: Job? = null
   
    /**
     * Set to true only after updateStoresInRange publishes stores; once set, later loads in the
     * SENOW flow filter the cached storesResult instead of fetching again, and nothing in this
     * class sets it back to false.
     */
    private var hasNearbyStores: Boolean = false
    /**
     * Stores from the last successful pickup fetch, kept so the list can be filtered again when
     * the radius or center changes.
     */
    private val storesResult = MutableLiveData<StoresDBModel>()
    val storesFlow = MutableStateFlow<List<StoreDBModel>>(emptyList())
    /**
     * Read-only view of the same flow that loadStoresList and updateStoresInRange write to.
     */
    val storesState: StateFlow<List<StoreDBModel>> = storesFlow
    // Selected store
    private val selectedStoreLiveData = MutableLiveData<StoreDBModel>()
    val selectedStore: LiveData<StoreDBModel> = selectedStoreLiveData

    /**
     * Kept apart from selectedStoreLiveData; each is written by its own setter, so callers must
     * update both if both are observed.
     */
    private val selectedStoreFlow = MutableStateFlow<StoreDBModel?>(null)
    val selectedStoreFlowReadOnly: StateFlow<StoreDBModel?> = selectedStoreFlow.asStateFlow()

    fun setSelectedStoreFlow(storeDbModel: StoreDBModel?) {
        selectedStoreFlow.value = storeDbModel
    }



    /**
     * Starts as Loading, becomes NoStoreSelected when a location is set, and is set to
     * StoreState.Failed each time a non-empty store list is published.
     */
    val loadingState = MutableStateFlow<StoreState>(StoreState.Loading)
    /**
     * Follows currentLocation, including moves to a chosen prediction.
     */
    val mapCameraPosition = MutableStateFlow<LatLng?>(null)
    /**
     * Follows lastKnownLocation.
     */
    val lastCameraPosition = MutableStateFlow<LatLng?>(null)

    /**
     * Sent to the repository only on the non-SENOW path of loadStoresList.
     */
    private var storeFilter: String? = null
    /**
     * Filter values of the selected options; setFilters and applyFilters assign the caller's list
     * itself, so toggleFilter later clears and refills that same list object.
     */
    var selectedFilters: ArrayList<String> = ArrayList()


    /**
     * Title of the first enabled fuel_preference category; while null, fuel grades keep the order
     * the repository returned.
     */
    private var fuelPreference: String? = null

    fun setStoreFilter(storeFilter: String?) {
        this.storeFilter = storeFilter
    }

    /**
     * Runs once from init; the work is asynchronous, so fuel prices loaded before it finishes are
     * not reordered.
     */
    private fun fetchPreferencesFromApi() {
        viewModelScope.launch {
            // Use the cached preferences while the cache is still valid
            if (preferencesRepository.isCacheValid()) {
                loadPreferences()
            } else {
                // The refresh request is sent with an empty parameter map.
                val params = HashMap<String, String>()
                val dataResult = preferencesRepository.savePreferences(params)
                // Both a response and a successful status are required; otherwise fuelPreference
                // keeps its current value.
                if (dataResult?.response != null && dataResult.response?.isSuccessful == true) {
                    // Process preferences and apply fuel preference
                    dataResult.model?.let { applyFuelPreference(it) }
                }
            }
        }
    }

    /**
     * Does nothing when the cache returns null.
     */
    private fun loadPreferences() {
        preferencesRepository.getCachedPreferences()?.let {
            applyFuelPreference(it)
        }
    }

    //sort fuel grades according to preference
    private fun sortGradesByPreference(fuelResponse: FuelMemberPriceResponse): FuelMemberPriceResponse {
        // Reorders the response's own grade list in place and returns the same object, e.g.
        // [Regular, Plus, Premium] with preference "premium" becomes [Premium, Regular, Plus].
        fuelPreference?.let { order ->
            fuelResponse.fuelData?.grades?.let {
                // The grades list must be an ArrayList at runtime, or this cast throws
                // ClassCastException.
                val modifiableList = it as ArrayList<Grade>
                // Matching ignores case and takes only the first grade with that name.
                val preferredFuel = modifiableList.find { grade ->
                    grade.name.equals(order, ignoreCase = true)
                }
                // Move preferred fuel to first position if found
                preferredFuel?.let { pref ->
                    modifiableList.remove(pref)
                    // Removing and then inserting at 0 keeps the other grades in their relative
                    // order.
                    modifiableList.add(0, pref)
                }
                fuelResponse.fuelData?.grades = modifiableList
            } ?: return fuelResponse
        } ?: return fuelResponse
        return fuelResponse
    }


    /**
     * Looks for the preference with id fuel_preference and uses the title of its first enabled
     * category; if none is enabled, fuelPreference is left unchanged.
     */
    private fun applyFuelPreference(preferencesDBModel: PreferencesDBModel) {
        preferencesDBModel.preferences?.firstOrNull { it.id == "fuel_preference" }
            ?.categories?.firstOrNull { it.enabled }
            ?.let { selectedCategory ->
                fuelPreference = selectedCategory.title
            }
    }


    /**
     * Compose state list, cleared at the start of every search and filled only by the reply to the
     * newest query.
     */
    val predictions = mutableStateListOf<AddressResult>()
    /**
     * Filled once by buildFilterOptions; toggleFilter treats each option's index as its list
     * position, so the two must stay equal.
     */
    val filterOptions = mutableStateListOf<StoreFilterModel>()


    // Filter state
    private val radiusLiveData = MutableLiveData(6)
    /**
     * Starts at 6 while radiusFlow starts at 0; store loading reads neither, since callers pass
     * the radius to loadStoresList directly.
     */
    val radius: LiveData<Int> = radiusLiveData

    var radiusFlow = MutableStateFlow<Int>(0)

    private val actionLiveData = MutableLiveData("")
    val action: LiveData<String> = actionLiveData

    /**
     * Syncing at the start of every load, Synced when stores are published, SyncFailed when the
     * result is empty.
     */
    private val screenStateLiveData = MutableLiveData<Sync>(Sync.Syncing)
    val screenState: LiveData<Sync> get() = screenStateLiveData

    private val storeDetailStateLiveData = MutableLiveData<Progress>(Progress.Started)
    val storeDetailState: LiveData<Progress> = storeDetailStateLiveData

    private val fuelStateMessageLiveData = MutableLiveData<Pair<String, SelectionState>>(Pair("", SelectionState.NONE))
    val fuelStateMessage: LiveData<Pair<String, SelectionState>> = fuelStateMessageLiveData


    private val flowStateLiveData = MutableLiveData<FlowType2>(FlowType2.NONE)
    val flowState: LiveData<FlowType2> = flowStateLiveData

    private val locationStateLiveData = MutableLiveData<LocationState>()

    /**
     * Appends six options in a fixed order with indices 0 to 5, all unselected; running it a
     * second time would add options whose index no longer matches their position.
     */
    private fun buildFilterOptions() {
        filterOptions.add(
            StoreFilterModel().apply {
                index = 0
                icon = DrawableIds.iconMobileFuelPay
                label = "Mobile Fuel Pay"
                filter = PaymentFeature.MOBILE_FUEL_PAY.value
                isSelected = false
            }
        )
        filterOptions.add(
            StoreFilterModel().apply {
                index = 1
                icon = DrawableIds.iconMobileCarWash
                label = "Mobile Car Wash"
                filter = PaymentFeature.MOBILE_CARWASH_PAY.value
                isSelected = false
            }
        )
        filterOptions.add(
            StoreFilterModel().apply {
                index = 2
                icon = DrawableIds.iconDelivery
                label = "Delivery"
                filter = PaymentFeature.DELIVERY.value
                isSelected = false
            }
        )

        filterOptions.add(
            StoreFilterModel().apply {
                index = 3
                icon = DrawableIds.iconPickup
                label = "Pickup"
                filter = PaymentFeature.PICKUP.value
                isSelected = false
            }
        )

        filterOptions.add(
            StoreFilterModel().apply {
                index = 4
                icon = DrawableIds.iconMobileCheckout
                label = "Mobile Checkout"
                filter = PaymentFeature.SELF_CHECKOUT.value
                isSelected = false
            }
        )
        filterOptions.add(
            StoreFilterModel().apply {
                index = 5
                icon = DrawableIds.iconWallet
                label = "7-11 Wallet"
                filter = PaymentFeature.WALLET.value
                isSelected = false
            }
        )
    }



    fun setScreenState(sync: Sync) {
        screenStateLiveData.value = sync
    }

    /**
     * Reloads using a radius derived from the visible bounds, not the default of 5.
     */
    fun updateUserLocation(loc: LatLng) {
        currentLocation = loc
        loadStoresList(computeSearchRadius())
    }

    fun setSelectedStore(store: StoreDBModel?) {
        selectedStoreLiveData.value = store
    }

    fun setFlowState(flowType2: FlowType2){
        flowStateLiveData.value = flowType2
    }

    fun setLocationState(state: LocationState) {
        locationStateLiveData.value = state
    }

    fun setLoadingState(storeState: StoreState){
        loadingState.value = storeState
    }

    fun setFuelStateMessage(message: String?, selectionState: SelectionState) {
        // A null message resets the pair to ("", NONE) and ignores the passed selectionState.
        fuelStateMessageLiveData.value = if (message != null) {
            Pair(message, selectionState)
        } else {
            Pair("", SelectionState.NONE)
        }
    }

    fun setVisibleBounds(bounds: LatLngBounds?) {
        // Null bounds are ignored, so the radius keeps using the last known viewport.
        if (bounds != null) {
            visibleBounds = bounds
        }
    }

    fun setRadiusState(radiusValue: Int){
        radiusFlow.value = radiusValue
    }

    fun setRadius(radiusValue: Int) {
        radiusLiveData.value = radiusValue
    }

    fun setStoreDetailState(sync: Progress) {
        storeDetailStateLiveData.value = sync
    }

    fun setAction(action: String = ""){
        actionLiveData.value = action
    }

    /**
     * Clears selection flags on the existing options in place and sends no analytics, unlike
     * toggleFilter.
     */
    fun clearFilters() {
        filterOptions.forEach { it.isSelected = false }
        selectedFilters.clear()
    }

    /**
     * Replaces the list without touching filterOptions, so the chips and the query filters can
     * disagree until the next toggleFilter.
     */
    fun setFilters(filterList: ArrayList<String>) {
        selectedFilters = filterList
    }

    /**
     * Each value flips its option, so a value already selected or listed twice ends up unselected;
     * the first toggle rebuilds selectedFilters from the options, so values matching no option are
     * dropped.
     */
    fun applyFilters(filterList: ArrayList<String>) {
        selectedFilters = filterList
        if (filterList.isNotEmpty()) {
            // toggleFilter rebuilds selectedFilters, so iterate over a copy
            selectedFilters.toList().forEach { filter ->
                toggleFilter(filter)
            }
        }
    }

    /**
     * Matches the option by filter value ignoring case, flips it, then rebuilds selectedFilters
     * from every selected option in list order; an unknown value flips nothing but still triggers
     * the rebuild.
     */
    fun toggleFilter(filter:String) {
        val index = filterOptions.firstOrNull{it.filter.equals(filter,ignoreCase = true)}?.index
        if(index != null){
            // Replaces the element with a copy instead of changing it, so the state list records
            // the change.
            filterOptions[index] = filterOptions[index].copy(index = index, icon = filterOptions[index].icon, label = filterOptions[index].label, filter = filterOptions[index].filter, isSelected = !filterOptions[index].isSelected)
        }
        selectedFilters.clear()
        filterOptions.filter{it.isSelected}.forEach{
            it.filter?.let{ it1 ->
                selectedFilters.add(it1)
            }
        }
        if (selectedFilters.isNotEmpty()){
            // Sends the whole current selection, not just the value that was toggled.
            trackSearchFilters()
        }
    }

    /**
     * Called from init only when location is enabled; it sets both locations and the camera but
     * does not load stores.
     */
    fun setInitialLocation() {
        SELocationManager.let {
            currentLocation = LatLng(it.lastKnownLocation.latitude,it.lastKnownLocation.longitude)
            lastKnownLocation = LatLng(it.lastKnownLocation.latitude,it.lastKnownLocation.longitude)
            mapCameraPosition.value = currentLocation
            lastCameraPosition.value = lastKnownLocation
            loadingState.value = StoreState.NoStoreSelected
        }
    }


    /**
     * Both branches copy the same fix into both locations; only the first also resets loadingState
     * to NoStoreSelected.
     */
    fun refreshLocation() {
        if(lastKnownLocation == null) {
            SELocationManager.let {
                lastKnownLocation = LatLng(it.lastKnownLocation.latitude,it.lastKnownLocation.longitude)
                currentLocation = LatLng(it.lastKnownLocation.latitude,it.lastKnownLocation.longitude)
                lastCameraPosition.value = lastKnownLocation
                mapCameraPosition.value = currentLocation
                loadingState.value = StoreState.NoStoreSelected
            }
        }else{
            lastKnownLocation = SELocationManager.let { LatLng(it.lastKnownLocation.latitude,it.lastKnownLocation.longitude) }
            currentLocation = SELocationManager.let { LatLng(it.lastKnownLocation.latitude,it.lastKnownLocation.longitude) }
            mapCameraPosition.value = currentLocation
            lastCameraPosition.value = lastKnownLocation
        }
        // Uses the default radius of 5 rather than computeSearchRadius.
        loadStoresList()

    }

    // Returns computed radius, or 5 if bounds aren't present
    fun computeSearchRadius(): Int {
        // Measures center to southwest corner, half the viewport diagonal, and adds 20%: 5000 m
        // gives 5 × 1.2 = 6 km, while 1500 m gives 1.8, which truncates to 1 and is raised to 2.
        val b = visibleBounds ?: return 5
        val results = FloatArray(1)
        Location.distanceBetween(
            b.center.latitude,
            b.center.longitude,
            b.southwest.latitude,
            b.southwest.longitude,
            results
        )
        val meters = results[0]
        val kmRad = (meters / 1000f) * 1.2f
        return kmRad.toInt().coerceAtLeast(2)
    }

    /**
     * Concurrent calls are not cancelled, so whichever coroutine finishes last sets storesFlow.
     */
    fun loadStoresList(radius : Int = 5) {
        setScreenState(Sync.Syncing)
        viewModelScope.launch {
            // The flow type is read when the coroutine runs, not when loadStoresList was called.
            if(flowState.value == FlowType2.SENOW_FLOW){
                if(hasNearbyStores){
                    updateStoresInRange()
                } else {
                    // On this path the radius argument is unused; updateStoresInRange computes its
                    // own radius from the bounds.
                    val result = storesRepository.fetchSenStores(PaymentFeature.PICKUP.value, false, "US")
                    // A null or empty result leaves storesFlow holding the previous list, unlike
                    // the other path, which clears it.
                    if (result?.stores?.isEmpty() == true || result?.stores == null) {
                        setScreenState(Sync.SyncFailed)
                    } else {
                        // A non-empty but unsuccessful result changes nothing, so the screen stays
                        // Syncing.
                        if (result.isSuccessful) {
                            handleStoresResponse(result)
                        }
                    }
                }
            } else {
                val result = fetchStores(lastKnownLocation?.latitude,lastKnownLocation?.longitude,currentLocation?.latitude,currentLocation?.longitude,radius,selectedFilters, storeFilter)
                // Null model, null list and empty list all count as no stores.
                if ((result?.model?.stores?.isEmpty() == true || result?.model?.stores == null)){
                    setScreenState(Sync.SyncFailed)
                    storesFlow.value = emptyList()
                } else{
                    storesFlow.value = result.model?.stores ?: emptyList()
                    loadingState.value = StoreState.Failed
                    setScreenState(Sync.Synced)
                }
            }
        }
    }



    /**
     * Copies only id, coordinates and address fields; a null entry still becomes a StoreDBModel
     * with null fields, which the distance filter later drops.
     */
    private fun handleStoresResponse(it: SENStoresResponse) {
        val stores = it.stores
        val model = StoresDBModel()
        stores?.let { s ->
            val dbList = ArrayList<StoreDBModel>()
            s.forEach { st ->
                val store = StoreDBModel()
                store.id = st?.id
                store.lon = st?.lon
                store.lat = st?.lat
                store.address = st?.address
                store.city = st?.city
                store.state = st?.state
                store.country = st?.country
                dbList.add(store)
            }
            model.stores = dbList
        }
        // Writing LiveData.value requires the main thread, which holds here because viewModelScope
        // runs on Dispatchers.Main.
        storesResult.value = model
        updateStoresInRange()
    }

    private fun updateStoresInRange() {
        val stores = storesResult.value?.stores
        val filteredList = stores?.let { storeList ->
            storesResult.value?.let {
                // Converts the km radius to miles, e.g. 6 km / 1.609344 ≈ 3.73 miles.
                val radius = computeSearchRadius().toDouble() / 1.609344
                filterStoresByDistance(storeList = storeList, lastKnownLocation = lastKnownLocation, currentLocation = currentLocation, radiusMiles = radius)
            }
        }

        // A null result, which means there is no currentLocation, and an empty list both end as
        // SyncFailed and keep the previous storesFlow.
        if (filteredList.isNullOrEmpty()) {
            setScreenState(Sync.SyncFailed)
        } else {
            storesFlow.value = filteredList
            hasNearbyStores = true
            loadingState.value = StoreState.Failed
            setScreenState(Sync.Synced)
        }
    }

    /**
     * Runs the repository call on Dispatchers.IO and returns its result unchanged, null included.
     */
    suspend fun fetchStores(lastKnownLat: Double?, lastKnownLng: Double?,
                            currentLat: Double?, currentLng: Double?, radius: Int?, selectedFilters: ArrayList<String>?, storeFilter: String?
    ): DataResult<StoresDBModel, StoresResponse>? {
        return withContext(Dispatchers.IO) {
            storesRepository.fetchStores(
                lastKnownLat,
                lastKnownLng,
                currentLat,
                currentLng,
                radius,
                selectedFilters,
                storeFilter,
            )
        }
    }

    /**
     * Keeps stores with both coordinates set whose distance from currentLocation is at most
     * radiusMiles, boundary included; returns null rather than an empty list when there is no
     * currentLocation.
     */
    private fun filterStoresByDistance(
        storeList: List<StoreDBModel>,
        lastKnownLocation: LatLng?,
        currentLocation: LatLng?,
        radiusMiles: Double
    ): List<StoreDBModel>? {
        if (currentLocation != null) {
            return storeList.filter { store ->
                val lat = store.lat
                val lng = store.lon
                if (lat != null && lng != null) {
                    val storeLatLng = LatLng(lat, lng)
                    distanceMiles(storeLatLng, currentLocation) <= radiusMiles
                } else {
                    false
                }
            }
        }
        return null
    }

    fun trackFragmentView(fragmentLabel: String){
        // Unknown labels pass through unchanged, so only an empty result skips the event.
        mapFragmentLabel(fragmentLabel).let {
            if(it.isNotEmpty()) {
                analyticsManager.recordStoreSearchViewEvent(
                    it
                )
            }
        }

    }

    /**
     * storeId must be numeric or toInt throws NumberFormatException; null is sent as 0, and the
     * 0-based index is sent as a 1-based position.
     */
    fun trackStoreDetail(storeId:String?,index:Int){
        analyticsManager.recordStoreDetailEvent(
            storeId?.toInt() ?: 0,
            index + 1
        )
    }

    private fun mapFragmentLabel(label: String): String {
        return when (label) {
            "DealsHubFragment" -> ScreenName.DealsHubFragment.label
            "FuelHubFragment" -> ScreenName.FuelHubFragment.label
            "DeliveryContainer" -> ScreenName.DeliveryContainer.label
            "OutStoreScreen" -> "OutStoreScreen"
            "SubcategoryContainer" -> ScreenName.SubcategoryContainer.label
            "fragment_dash_home" -> ScreenName.fragment_dash_home.label
            "Checkout" -> ScreenName.Checkout.label
            else -> label
        }
    }

    fun trackSearchFilters(){
        // Skips the event when nothing is selected.
        if(selectedFilters.isNotEmpty()) analyticsManager.trackSearchFiltersEvent(selectedFilters)

    }

    fun trackStoreSearch(address: String) {
        analyticsManager.trackStoreSearchEvents(address)
    }

    fun trackStoreDetails(storeId: String, ctaTitle: String) {
        analyticsManager.trackStoreDetailsEvents(storeId,ctaTitle)
    }

    /**
     * Requests only LAT_LNG; on failure the error is printed and location and stores stay
     * unchanged.
     */
    fun selectPrediction(result: AddressResult) {
        val placeFields = listOf(Place.Field.LAT_LNG)
        val fetchPlaceRequest = FetchPlaceRequest.newInstance(result.placeId, placeFields)
        placesClient.fetchPlace(fetchPlaceRequest)
            .addOnSuccessListener { response ->
                if (response != null) {
                    val place = response.place
                    // The cast throws if the place has no coordinates; lastKnownLocation is left
                    // alone, so the device fix is still sent separately.
                    currentLocation = place.latLng as LatLng //new location by autoComplete
                    mapCameraPosition.value = currentLocation
                    setScreenState(Sync.Syncing)
                    // Uses the bounds last reported by the map, not those around the new center,
                    // since the camera has not reported new bounds yet.
                    loadStoresList(computeSearchRadius())
                }
            }
            .addOnFailureListener { exception ->
                exception.printStackTrace()
            }
    }

    fun searchPlaces(query: String) {
        // Cancelling the old job does not stop Task listeners already registered, which is why the
        // success listener checks searchJob identity.
        searchJob?.cancel()
        predictions.clear()
        searchJob = viewModelScope.launch {
            // The coroutine ends right after issuing the request, so only the captured Job
            // reference, not its active state, marks a reply as current.
            val thisJob = coroutineContext[Job]
            val request = FindAutocompletePredictionsRequest.builder()
                .setQuery(query)
                .build()

            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { response ->
                    if (searchJob !== thisJob) return@addOnSuccessListener
                    predictions.apply {
                        // Passing null as the style returns plain text without highlight spans.
                        val listResult = response.autocompletePredictions.map {
                            AddressResult(
                                it.getFullText(null).toString(),
                                it.getPrimaryText(null).toString(),
                                it.getSecondaryText(null).toString(),
                                it.placeId
                            )
                        }
                        // Adds to the list that searchPlaces cleared before launching.
                        predictions.addAll(listResult)
                    }
                }
                .addOnFailureListener { exception ->
                    exception.printStackTrace()
                }
        }
    }


    // Haversine formula for distance in miles
    fun distanceMiles(from: LatLng, to: LatLng): Double {
        // Example: points 1° of latitude apart give c ≈ 0.017453, so 3958.8 × c ≈ 69.1 miles.
        val R = 3958.8 // Earth radius in miles
        val dLat = Math.toRadians(to.latitude - from.latitude)
        val dLon = Math.toRadians(to.longitude - from.longitude)
        val lat1 = Math.toRadians(from.latitude)
        val lat2 = Math.toRadians(to.latitude)

        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(lat1) * cos(lat2) *
                sin(dLon / 2) * sin(dLon / 2)
        // The atan2 form keeps precision for the short distances between nearby stores.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return R * c
    }

    // Fuel member prices
    private val fuelMemberPricesLiveData = MutableLiveData<FuelMemberPriceResponse?>()
    val fuelMemberPrices: LiveData<FuelMemberPriceResponse?> = fuelMemberPricesLiveData

    /**
     * A null response is published as null so observers drop prices from an earlier store.
     */
    fun loadFuelMemberPrices(storeId: String?) {
        viewModelScope.launch {
            val response = accountRepository.getFuelMemberPrice(storeId, true)
            if (response != null) {
                val sortedResponse = sortGradesByPreference(response)
                fuelMemberPricesLiveData.value = sortedResponse
            } else {
                fuelMemberPricesLiveData.value = null
            }
        }
    }

    /**
     * Order matters only in that the location is seeded before the first load; no stores are
     * loaded here, and the preference load finishes later.
     */
    init {
        if(SELocationManager.isLocationEnabled()) setInitialLocation()
        buildFilterOptions()
        fetchPreferencesFromApi()
    }

}
