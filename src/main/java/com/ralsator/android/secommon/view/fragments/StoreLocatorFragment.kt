/*
 * Shows a store locator screen: a Compose Google map with store markers and a user-location
 * marker, above a bottom sheet in the fragment's data-binding layout. The fragment-scoped
 * StoreLocatorViewModel is the hub for all state. Marker taps, camera gestures and bottom sheet
 * moves write into it, and its flows and LiveData (loading state, camera positions, radius,
 * stores, selection) drive camera moves, icon swaps and sheet heights on recomposition or
 * observation. onViewCreated runs restoreArguments first, so flow type, filters and any
 * preselected store are in the view model before the sheet and map read them. Location monitoring
 * starts in onResume only when both location checks pass, and stops in onStop.
 */
package com.ralsator.android.secommon.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.detail.sheet.BaseHiltDataBindingFragment
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import app.model.BrandName
import app.model.LocationPermission
import app.model.SelectionState
import app.model.FlowType2 as StoreLocatorFlowEnum
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.util.bitMapDescriptorFromResource
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
import com.ralsator.android.secommon.viewmodel.StoreLocatorViewModel
import com.ralsator.android.secommon.viewstate.LocationState
import store.StoreState as MapCameraState
import store.Progress
import store.Sync
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import app.databinding.ComposeFragmentBinding
import app.viewmodel.ScreenState
import deal.defaultLocation
import app.storelocator.ui.AnimateCameraToFitMarkers as animateCameraToFitMarkers
import app.storelocator.ui.AnimateMapCamera as animateMapCamera
import app.storelocator.ui.AnimateMapCameraToSelectedStore as animateMapCameraToSelectedStore
import app.storelocator.ui.MoveMapCamera as moveMapCamera
import app.res.ColorDimens
import app.res.DrawableIds

/**
 * Its overrides are hooks called by BaseHiltDataBindingFragment: location displacement and
 * permission callbacks, toolbar configuration and view model setup.
 */
class StoreLocatorFragment : BaseHiltDataBindingFragment<ComposeFragmentBinding>() {

    /**
     * Scoped to this fragment, so every composable, sheet callback and observer below reads and
     * writes this one instance.
     */
    val storeLocatorViewModel: StoreLocatorViewModel by viewModels()

    /**
     * Draws one marker per store that has both lat and lon; a store missing either coordinate is
     * skipped with no marker. Each marker's icon and tap action are built here on every
     * recomposition.
     */
    @Composable
    fun AddStoreMarkersToMap(stores: List<StoreDBModel>) {
        // The selection pair is read as Compose state, so a change to fuelStateMessage recomposes
        // this function and swaps icons between selected and normal.
        val selectedState = storeLocatorViewModel.fuelStateMessage.observeAsState()

        stores.forEach { store ->
            store.lat?.let { lat ->
                store.lon?.let { lon ->
                    val position = LatLng(lat, lon)

                    // The icon pair is chosen by brand display name. SENOW, a null brand and any
                    // unknown name all fall back to the ic_711 drawables.
                    val bitmap =
                        when (store.brand?.name) {
                            BrandName.SEVEN_ELEVEN.displayName ->
                                position.markerIcon(
                                    store,
                                    selectedState.value,
                                    DrawableIds.ic_711_selected_marker,
                                    DrawableIds.ic_711_store_marker,
                                )
                            BrandName.SPEEDWAY.displayName ->
                                position.markerIcon(
                                    store,
                                    selectedState.value,
                                    DrawableIds.ic_speedway_selected_marker,
                                    DrawableIds.ic_speedway_store_marker,
                                )
                            BrandName.STRIPES.displayName ->
                                position.markerIcon(
                                    store,
                                    selectedState.value,
                                    DrawableIds.ic_stripes_selected_marker,
                                    DrawableIds.ic_stripes_store_marker,
                                )
                            BrandName.SENOW.displayName ->
                                position.markerIcon(
                                    store,
                                    selectedState.value,
                                    DrawableIds.ic_711_selected_marker,
                                    DrawableIds.ic_711_store_marker,
                                )
                            else ->
                                position.markerIcon(
                                    store,
                                    selectedState.value,
                                    DrawableIds.ic_711_selected_marker,
                                    DrawableIds.ic_711_store_marker,
                                )
                        }

                    // Tap order matters. Prices load, the store is marked SELECTED (its icon
                    // changes on the next recomposition), the selected store is set, the screen
                    // state is set per flow, and last the loading state becomes SelectedStore,
                    // which MapCamera turns into a camera animation to the store.
                    position.onClickActionProvider(
                        marker = store,
                        markerIcon = bitmap,
                        action = {
                            storeLocatorViewModel.loadFuelMemberPrices(store.id)
                            storeLocatorViewModel.setFuelStateMessage(
                                store.id,
                                SelectionState.SELECTED,
                            )
                            storeLocatorViewModel.setSelectedStore(store)
                            when (storeLocatorViewModel.flowState.value) {
                                // SENOW, SELECT_STORE and MCO_LOW_ACCURACY flows all set Syncing.
                                // Any other flow value, including none, reaches the else branch
                                // and sets SyncIdle.
                                StoreLocatorFlowEnum.SENOW_FLOW -> {
                                    storeLocatorViewModel.setScreenState(Sync.Syncing)
                                }
                                StoreLocatorFlowEnum.SELECT_STORE_FLOW -> {
                                    storeLocatorViewModel.setScreenState(Sync.Syncing)
                                }
                                StoreLocatorFlowEnum.MCO_LOW_ACCURACY_FLOW -> {
                                    storeLocatorViewModel.setScreenState(Sync.Syncing)
                                }
                                else -> {
                                    storeLocatorViewModel.setScreenState(Sync.SyncIdle)
                                }
                            }
                            storeLocatorViewModel.setLoadingState(
                                MapCameraState.SelectedStore(
                                    store,
                                ),
                            )
                        },
                    )
                }
            }
        }
    }

    /**
     * Returns the selected drawable only when the pair's id equals this store's id and its state
     * is SELECTED; a null pair gives the normal icon. For example, pair ("12", SELECTED) gives
     * store "12" the selected icon and store "13" the normal one.
     */
    @Composable
    private fun LatLng.markerIcon(
        marker: StoreDBModel,
        data: Pair<String, SelectionState>?,
        selectedStore: Int,
        storeMarker: Int,
    ) = if (marker.id == data?.first && data?.second == SelectionState.SELECTED) {
        bitMapDescriptorFromResource(
            context,
            selectedStore,
        )
    } else {
        bitMapDescriptorFromResource(
            context,
            storeMarker,
        )
    }

    @Composable
    private fun LatLng.onClickActionProvider(
        marker: StoreDBModel,
        markerIcon: BitmapDescriptor?,
        action: () -> Unit,
    ) {
        // The receiver LatLng is the marker position. The store id is attached as the marker tag.
        Marker(
            state = MarkerState(position = this@onClickActionProvider),
            icon = markerIcon,
            tag = marker.id,
            onClick = {
                action()
                // false keeps the map's default marker click handling
                false
            },
        )
    }

    /**
     * The effect is keyed on isMoving, so it restarts each time the camera starts or stops moving.
     */
    @Composable
    fun CameraMoveStarted(state: CameraPositionState) {
        LaunchedEffect(key1 = state.isMoving) {
            // Only gesture-started moves are handled. Moves started by the animations in MapCamera
            // fall into the empty else branch, so they never feed back into the user location.
            when (state.cameraMoveStartedReason) {
                CameraMoveStartedReason.GESTURE -> {
                    // Runs only once a gesture has ended (isMoving false) and the store detail state
                    // is Started (no store details open). The new camera centre is then reported as the user location, along
                    // with the visible bounds, which are null while no projection exists.
                    if (storeLocatorViewModel.storeDetailState.value != Progress.Started || state.isMoving) return@LaunchedEffect
                    // The camera target is copied into a new LatLng before being reported.
                    val position = state.position.target.let {
                        LatLng(it.latitude, it.longitude)
                    }
                    storeLocatorViewModel.setVisibleBounds(state.projection?.visibleRegion?.latLngBounds)
                    storeLocatorViewModel.updateUserLocation(position)

                    // In the SENOW flow a finished pan also reloads the store list; other flows
                    // only update bounds and location.
                    if (storeLocatorViewModel.flowState.value == StoreLocatorFlowEnum.SENOW_FLOW) {
                        storeLocatorViewModel.loadStoresList()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Hosts the map and draws the user marker and the store markers inside the map's content
     * scope, so both are recomposed with the map.
     */
    @Composable
    fun GoogleMapView(
        modifier: Modifier = Modifier,
        cameraPositionState: CameraPositionState = rememberCameraPositionState(),
        onMapLoaded: () -> Unit = {},
        stores: List<StoreDBModel>,
    ) {
        // lastCameraPosition drives the location marker; a null value draws nothing.
        val mutableUserLatLngState by storeLocatorViewModel.lastCameraPosition.collectAsState()
        // Remembered once, with the built-in my-location layer off, so the location shows only
        // through the custom marker from SetUserLocationOnMap.
        val properties by remember {
            mutableStateOf(
                MapProperties(isMyLocationEnabled = false),
            )
        }
        val seRadius by storeLocatorViewModel.radiusFlow.collectAsState()

        // The content padding (20dp top, 30dp bottom) shifts the map's usable centre, which
        // affects where camera targets land on screen.
        GoogleMap(
            modifier = modifier,
            cameraPositionState = cameraPositionState,
            properties = properties,
            uiSettings = MapUiSettings(
                compassEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false,
            ),
            onMapLoaded = onMapLoaded,
            contentPadding = PaddingValues(0.dp, 20.dp, 0.dp, 30.dp),
        ) {
            SetUserLocationOnMap(latLng = mutableUserLatLngState)
            // Store markers are skipped for an empty list. The user marker still draws whenever a
            // location exists.
            if (stores.isNotEmpty()) {
                AddStoreMarkersToMap(stores = stores)
            }
        }
    }

    /**
     * Runs on every recomposition and picks camera behaviour from loadingState. It then attaches
     * the gesture listener, so programmatic moves here and user gestures use the same
     * CameraPositionState.
     */
    @Composable
    fun MapCamera(camPositionState: CameraPositionState, storesList: List<StoreDBModel>) {
        val mutableUserLatLngState by storeLocatorViewModel.mapCameraPosition.collectAsState()
        val mapCameraState by storeLocatorViewModel.loadingState.collectAsState()

        when (mapCameraState) {
            // Loading jumps the camera to defaultLocation at zoom 3.3. The position is assigned
            // directly and then also passed to moveMapCamera with the same target and zoom.
            MapCameraState.Loading -> {
                val cameraPosition = CameraPosition.fromLatLngZoom(defaultLocation, 3.3f)
                camPositionState.position = cameraPosition
                moveMapCamera(
                    cameraPositionState = camPositionState,
                    location = defaultLocation,
                    zoomLevel = 3.3f,
                )
            }
            // With no store selected, the camera centres on mapCameraPosition if it is known. Zoom
            // is 12 in the SENOW flow and 14 otherwise. If the position is null, the camera stays
            // where it is.
            MapCameraState.NoStoreSelected -> {
                mutableUserLatLngState?.let {
                    val cameraPosition = CameraPosition.fromLatLngZoom(
                        it,
                        if (storeLocatorViewModel.flowState.value == StoreLocatorFlowEnum.SENOW_FLOW) 12f else 14f,
                    )
                    camPositionState.position = cameraPosition

                    animateMapCamera(
                        cameraPositionState = camPositionState,
                        cameraPosition = it,
                    )
                }
            }
            is MapCameraState.SelectedStore -> {
                (mapCameraState as MapCameraState.SelectedStore).model.let {
                    it.lat?.let { lat ->
                        it.lon?.let { lon ->
                            animateMapCameraToSelectedStore(
                                cameraPositionState = camPositionState,
                                storeLatLng = LatLng(lat, lon),
                                zoomLevel = camPositionState.position.zoom,
                            )
                        }
                    }
                }
            }
            // Failed fits the camera to the markers of the whole current store list.
            MapCameraState.Failed -> {
                animateCameraToFitMarkers(
                    camPositionState,
                    storesList,
                )
            }
            else -> {}
        }
        CameraMoveStarted(camPositionState)
    }

    /**
     * Shown only after the map has loaded. It navigates up, while the system back button pops the
     * back stack through the callback in onViewCreated.
     */
    @Composable
    fun MapCloseButton(modifier: Modifier) {
        IconButton(
            onClick = {
                findNavController().navigateUp()
            },
            modifier = modifier
                .padding(top = 25.dp, end = 30.dp)
                .size(48.dp)
                .statusBarsPadding()
                .background(
                    color = Color(0xFFFFFFFF),
                    shape = CircleShape,
                ),
            interactionSource = remember { MutableInteractionSource() },
            content = {
                Image(
                    painter = painterResource(id = DrawableIds.left_arrow_back),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        color = colorResource(
                            id = ColorDimens.seBlue,
                        ),
                    ),
                )
            },
        )
    }

    /**
     * Draws the current-location puck at latLng; a null location draws nothing.
     */
    @Composable
    fun SetUserLocationOnMap(latLng: LatLng?) {
        latLng?.let {
            Marker(
                state = MarkerState(latLng),
                icon = bitMapDescriptorFromResource(
                    context,
                    DrawableIds.ic_current_location_puck,
                ),
            )
        }
    }

    /**
     * Configures the sheet and wires it two ways to the view model. Sheet moves report positions
     * and states, and the radius LiveData sets peek heights and states back on the sheet.
     */
    fun setupBottomSheet() {
        val mDisplayMetrics = resources.displayMetrics
        // The behaviour is taken from fragmentContainer, so that view must be a bottom sheet child
        // of a CoordinatorLayout or from() throws.
        val mBottomSheetBehavior = BottomSheetBehavior.from(mViewDataBinding.fragmentContainer)
        // fitToContents false is needed for the sheet to stop at the half-expanded state.
        mBottomSheetBehavior.setFitToContents(false)
        // Initial peek is half the screen height, for example 2000px gives 1000px. That value is
        // also the first radius state reported below.
        mBottomSheetBehavior.setPeekHeight((mDisplayMetrics.heightPixels * 0.5f).toInt())
        mBottomSheetBehavior.state = STATE_HALF_EXPANDED
        storeLocatorViewModel.setRadiusState(mBottomSheetBehavior.peekHeight)
        // Not hideable, so the sheet can be dragged down but never hidden.
        mBottomSheetBehavior.setHideable(false)
        mBottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // getLocationOnScreen fills [x, y], so index 1 is the sheet's top edge in
                    // screen pixels. That y is reported as the radius state on every slide.
                    val yCoordinates = intArrayOf(0, 0)
                    bottomSheet.getLocationOnScreen(yCoordinates)
                    storeLocatorViewModel.setRadiusState(yCoordinates[1])
                }

                // Settled states are assigned again and forwarded to setRadius. The radius
                // observer below then adjusts peek height for that state.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // dragging always snaps back to the half expanded state
                        STATE_DRAGGING -> {
                            if (mBottomSheetBehavior.state != STATE_HALF_EXPANDED) {
                                mBottomSheetBehavior.state = STATE_HALF_EXPANDED
                            }
                        }
                        // Reassigning the state the sheet already reports keeps the value passed
                        // to setRadius equal to newState.
                        STATE_EXPANDED -> {
                            mBottomSheetBehavior.state = STATE_EXPANDED
                            storeLocatorViewModel.setRadius(mBottomSheetBehavior.state)
                        }
                        STATE_COLLAPSED -> {
                            mBottomSheetBehavior.state = STATE_COLLAPSED
                            storeLocatorViewModel.setRadius(mBottomSheetBehavior.state)
                        }
                        STATE_HALF_EXPANDED -> {
                            mBottomSheetBehavior.state = STATE_HALF_EXPANDED
                            storeLocatorViewModel.setRadius(mBottomSheetBehavior.state)
                        }
                    }
                }
            },
        )
        // Reacts to radius values. EXPANDED sets peek to 90% of screen height (2000px gives
        // 1800px), COLLAPSED to 20% (400px), and HALF_EXPANDED sets the half-expanded ratio to
        // 0.5. Other values are ignored.
        storeLocatorViewModel.radius.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    STATE_EXPANDED -> {
                        mBottomSheetBehavior.setPeekHeight((mDisplayMetrics.heightPixels * 0.9f).toInt())
                        mBottomSheetBehavior.state = STATE_EXPANDED
                    }
                    STATE_COLLAPSED -> {
                        mBottomSheetBehavior.state = STATE_COLLAPSED
                        mBottomSheetBehavior.setPeekHeight((mDisplayMetrics.heightPixels * 0.2f).toInt())
                    }
                    STATE_HALF_EXPANDED -> {
                        mBottomSheetBehavior.state = STATE_HALF_EXPANDED
                        mBottomSheetBehavior.setHalfExpandedRatio(0.5f)
                    }
                }
            },
        )
        // Only "returnWithResultAction" is handled. It clears filters, then navigates up with
        // result key "100" and the selected store in the bundle. Filters are cleared before the
        // result is sent.
        storeLocatorViewModel.action.observe(
            viewLifecycleOwner,
            Observer { action ->
                when (action) {
                    "returnWithResultAction" -> {
                        storeLocatorViewModel.clearFilters()
                        navigateUpWithResults(
                            "100",
                            bundleOf(
                                "selected_store_model" to storeLocatorViewModel.selectedStore.value,
                            ),
                        )
                    }
                }
            },
        )
    }

    /**
     * Each argument key is optional, and with no arguments bundle nothing happens. Filters are
     * applied before the flow type, and the flow's branch runs right after setFlowState, reading
     * it back.
     */
    fun restoreArguments() {
        arguments?.let {
            if (it.containsKey("store_locator_dma")) {
                storeLocatorViewModel.setStoreFilter(it.getString("store_locator_dma"))
            }
            if (it.containsKey("key_store_locator_filter")) {
                it.getStringArrayList("key_store_locator_filter")?.let { filterList ->
                    storeLocatorViewModel.applyFilters(filterList)
                }
            }
            if (it.containsKey("key_store_locator_flow_type")) {
                // The `as` cast throws if the stored value is null or not this enum type, so
                // callers must put a real enum value under this key.
                val flow = it.getSerializable("key_store_locator_flow_type") as StoreLocatorFlowEnum
                storeLocatorViewModel.setFlowState(flow)
                when (storeLocatorViewModel.flowState.value) {
                    StoreLocatorFlowEnum.SENOW_FLOW -> {
                    }
                    // In the fuel flow, a passed store is marked SELECTED so its marker starts
                    // with the selected icon. The screen state is set to SyncIdle. A null parcel
                    // still reaches setFuelStateMessage with a null id.
                    StoreLocatorFlowEnum.FUEL_FLOW -> {
                        if (it.containsKey("selected_store_model")) {
                            val selectedStore =
                                it.getParcelable<StoreDBModel>("selected_store_model")
                            storeLocatorViewModel.setFuelStateMessage(
                                selectedStore?.id,
                                SelectionState.SELECTED,
                            )
                            storeLocatorViewModel.setSelectedStore(selectedStore)
                            storeLocatorViewModel.setScreenState(Sync.SyncIdle)
                        }
                    }
                    // In the select-store flow, the passed store, possibly null, goes to
                    // setSelectedStoreFlow instead of the fuel selection calls.
                    StoreLocatorFlowEnum.SELECT_STORE_FLOW -> {
                        if (it.containsKey("selected_store_model")) {
                            val selectedStore =
                                it.getParcelable<StoreDBModel>("selected_store_model")
                            storeLocatorViewModel.setSelectedStoreFlow(
                                selectedStore,
                            )
                        }
                    }
                    StoreLocatorFlowEnum.MCO_LOW_ACCURACY_FLOW -> {
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * A missing previous entry or label makes toString() yield the string "null", which is what
     * gets tracked.
     */
    fun setQueryFromNavigation() {
        storeLocatorViewModel.trackFragmentView(findNavController().previousBackStackEntry?.destination?.label.toString())
    }

    /**
     * Called by the base fragment once the device has moved past its displacement limit; the view
     * model re-fetches the location.
     */
    override fun onLocationDisplacementExceedLimit() {
        storeLocatorViewModel.refreshLocation()
    }

    override fun configureToolbar(state: ScreenState?) {
        // A null state is ignored; otherwise the toolbar is set non-clickable.
        state?.clickable?.set(false)
    }

    override fun onLocationPermissionStatus(status: LocationPermission) {}

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {}

    /**
     * The base class's initView gets the freshly inflated binding. The view returned is
     * mViewDataBinding's root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ComposeFragmentBinding.inflate(inflater)

        initView(binding)
        // Services are refreshed here, in onResume and in setupViewModel, so they refresh on
        // creation and on every resume.
        dashboardSharedViewModel.refreshServices()
        return mViewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        dashboardSharedViewModel.refreshServices()
        // Both the app location check and the device location check must pass. Then the state
        // becomes Granted and monitoring starts; otherwise it becomes Denied and monitoring is not
        // started.
        when (SELocationManager.isLocationEnabled() && SELocationManager.isDeviceLocationEnabled()) {
            true -> {
                storeLocatorViewModel.setLocationState(LocationState.Granted)
                SELocationManager.startLocationMonitoring()
            }
            false -> {
                storeLocatorViewModel.setLocationState(LocationState.Denied)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onResume, so monitoring runs only while the fragment is started.
        SELocationManager.stopLocationMonitoring()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered with viewLifecycleOwner, so the callback is removed with the view and cannot
        // pop the stack after the view is gone.
        val onBackPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )
        // Arguments are restored before the sheet and the map are set up, so the flow type and
        // selection exist when the sheet observers and the first composition read them.
        restoreArguments()
        setupBottomSheet()
        setQueryFromNavigation()
        mViewDataBinding.composeView.apply {
            setContent {
                // The close button stays hidden until the map reports it has loaded.
                val showCloseButton = remember { mutableStateOf(false) }
                val cameraPositionState = rememberCameraPositionState()
                // One store list feeds both MapCamera, for fitting markers on Failed, and the
                // map's markers.
                val storesModel by storeLocatorViewModel.storesFlow.collectAsState()
                // Called outside the Box, but in the same composition, so camera logic re-runs
                // whenever loading state, camera position or stores change.
                MapCamera(
                    camPositionState = cameraPositionState,
                    storesList = storesModel,
                )
                // The 150dp bottom padding keeps the map clear of the area under the sheet's
                // bottom edge.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = 150.dp)
                        .background(colorResource(id = ColorDimens.seCardBackgroundColor)),
                ) {
                    GoogleMapView(
                        modifier = Modifier.fillMaxSize(),
                        cameraPositionState = cameraPositionState,
                        stores = storesModel,
                        onMapLoaded = {
                            showCloseButton.value = true
                            if (SELocationManager.isDeviceLocationEnabled() && SELocationManager.isLocationEnabled()) {
                                // Stores are loaded only after the map loads and only when both
                                // location checks pass; otherwise the location state becomes
                                // Denied and no stores are requested.
                                storeLocatorViewModel.loadStoresList()
                            } else {
                                storeLocatorViewModel.setLocationState(LocationState.Denied)
                            }
                        },
                    )
                    if (showCloseButton.value) {
                        MapCloseButton(modifier = Modifier.align(Alignment.TopEnd))
                    }
                }
            }
        }
    }

    override fun setupViewModel() {
        // Scoped to the activity, so this is the instance shared by every fragment of the same
        // activity that asks for it.
        dashboardSharedViewModel = ViewModelProvider(requireActivity()).get(
            DashboardSharedViewModel::class.java,
        )
        dashboardSharedViewModel.refreshServices()
    }
}
