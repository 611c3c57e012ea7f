/*
 * Shows a bottom sheet with a Compose list of stores, plus address search, filters and store
 * selection, all backed by a StoreLocatorViewModel owned by the grandparent fragment. onCreate
 * sets up the Places client before any search can run. onCreateView renders a pinned header (drag
 * handle, then a banner or search box, then filters) and a body chosen by the ViewModel's sync
 * state. Tapping a store updates the ViewModel and sets a Progress value in storeDetailState. The
 * observer added in onViewCreated turns that value into navigation, carrying the selected store in
 * the bundle.
 */
package com.ralsator.android.secommon.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.detail.sheet.BaseHiltBottomSheetFragment
import app.detail.sheet.StoreLocatorListComposables
import app.model.FlowType2
import app.model.SelectionState
import app.model2.AddressResult
import app.res.ColorDimens
import app.res.Ids
import com.pelvitec.eleven.selfcheckout.StringResources
import app.storelocator.ui.WarningBanner
import app.storelocator.ui.BottomSheetDragHandle
import app.storelocator.ui.SearchStoreByAddress
import app.storelocator.ui.StoreListItem
import app.storelocator.ui.StoresFilterView
import com.google.android.libraries.places.api.Places
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.util.AppSettingsUtil
import com.ralsator.android.secommon.viewmodel.StoreLocatorViewModel
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import store.Progress
import store.StoreState
import store.Sync

/**
 * Needs to sit two fragment levels below the fragment that owns the shared ViewModel.
 */
class StoreLocatorListBottomSheetFragment : BaseHiltBottomSheetFragment() {

    // The ViewModel is shared with the grandparent fragment.
    private val viewModel: StoreLocatorViewModel by viewModels(ownerProducer = { requireGrandparentFragment() })

    /**
     * requireParentFragment throws IllegalStateException when a fragment has no parent, so this
     * fails unless the fragment is nested at least two levels deep.
     */
    private fun Fragment.requireGrandparentFragment(): Fragment = requireParentFragment().requireParentFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Places.createClient only works after Places.initialize, so these two calls must stay in
        // this order.
        Places.initialize(requireContext().applicationContext, coreConfig.placesApiKey())
        viewModel.placesClient = Places.createClient(requireContext())


    }

    @OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it outlives
            // neither the fragment's view nor its observers.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Makes the ComposeView consume clicks, so touches on the sheet do not pass
                // through to views behind it.
                isClickable = true
                // Stays null until the LiveData emits, which falls into the empty else branch, so
                // only the header is drawn.
                val screenLoadingState = viewModel.screenState.observeAsState()
                val storesList = viewModel.storesFlow.collectAsState()
                // Handed to SearchStoreByAddress as focusListener, and read below to hide the body
                // content and the filters while it is true.
                val isSearchActive = remember { mutableStateOf(false) }

                // Click handlers
                val onResetClick = { triggerReset: Boolean ->
                    if (triggerReset) {
                        viewModel.predictions.clear()
                        viewModel.setRadius(6)
                    }
                    Unit
                }

                val onSearchQueryChange: (String) -> Unit = { query ->
                    viewModel.searchPlaces(query)
                }

                // Clears the suggestions, tracks the search only when fullAddress is non-null, and
                // then passes the prediction to the ViewModel.
                val onAddressSelected: (AddressResult) -> Unit = { prediction ->
                    viewModel.predictions.clear()
                    prediction.fullAddress?.let { viewModel.trackStoreSearch(it) }
                    viewModel.selectPrediction(prediction)
                }

                // Checks are ordered from the device outward. If device location is off, the
                // system settings open; if only the app permission is missing, app settings open;
                // refreshLocation runs only when both pass. A false argument does nothing.
                val onLocationClick = { enable: Boolean ->
                    if (enable) {
                        if (SELocationManager.isDeviceLocationEnabled().not()) {
                            AppSettingsUtil.openDeviceLocationSettings()
                        } else if (SELocationManager.isLocationEnabled().not()) {
                            AppSettingsUtil.openAppPermissionSettings()
                        } else {
                            viewModel.refreshLocation()
                        }

                    }
                    Unit
                }

                // Runs on every recomposition of this content while search is active, each time
                // setting the radius to 3.
                if (isSearchActive.value) {
                    viewModel.setRadius(3)
                }

                // Keeps the same collection reference across recompositions, so the in-place
                // clear() calls above are seen by SearchStoreByAddress.
                val predictions = remember { viewModel.predictions }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(20.dp))
                        .nestedScroll(rememberNestedScrollInteropConnection())
                ) {

                    // Pinned to the top while the list scrolls; stickyHeader is why
                    // ExperimentalFoundationApi is opted in.
                    stickyHeader {
                        BottomSheetDragHandle(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(colorResource(ColorDimens.sheet_background))
                        )
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(10.dp)
                                .background(colorResource(ColorDimens.sheet_background))
                        )
                        // The two checks are exact opposites, so the header shows either the
                        // warning banner or the search box, never both.
                        if (viewModel.flowState.value == FlowType2.MCO_LOW_ACCURACY_FLOW) {
                            WarningBanner(text = context.getString(StringResources.warning_mobile_store))
                        }
                        if (viewModel.flowState.value != FlowType2.MCO_LOW_ACCURACY_FLOW) {
                            SearchStoreByAddress(
                                modifier = Modifier.fillMaxWidth(),
                                textChangeListener = onSearchQueryChange,
                                addressList = predictions,
                                addressRowListener = onAddressSelected,
                                myLocationListener = onLocationClick,
                                focusListener = isSearchActive,
                                cancelListener = onResetClick
                            )
                        }

                        StoreFilter(isSearchActive)
                    }

                    // Syncing shows its placeholder even during a search. The failed, synced and
                    // idle states show content only when search is inactive. A null state, or any
                    // other value, adds nothing below the header.
                    when (screenLoadingState.value) {
                        Sync.Syncing -> {
                            item(content = StoreLocatorListComposables.lambda1)
                        }

                        Sync.SyncFailed -> {
                            if(isSearchActive.value.not()){
                                item(content = StoreLocatorListComposables.lambda3)
                            }
                        }

                        Sync.Synced -> {
                            if(isSearchActive.value.not()){
                                showStoresList(storesList.value)
                            }
                        }

                        Sync.SyncIdle -> {
                            if(isSearchActive.value.not()){
                                item(content = StoreLocatorListComposables.lambda2)
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Renders nothing in the low-accuracy flow, in SENOW_FLOW, or while search is active. Every
     * filter change is followed by loadStoresList so the list matches the new selection.
     */
    @Composable
    fun StoreFilter(isSearchActive: MutableState<Boolean>) {
        val mControllerState = viewModel.flowState.value
        if (mControllerState == FlowType2.MCO_LOW_ACCURACY_FLOW) return
        if (mControllerState != FlowType2.SENOW_FLOW && isSearchActive.value.not()) {
            StoresFilterView(
                filtersList = viewModel.filterOptions,
                selectedCount = viewModel.selectedFilters.size,
                onFilterClick = { option ->
                    option?.let {
                        viewModel.toggleFilter(option)
                        viewModel.loadStoresList()
                    }
                },
                onClearClick = { triggerReset ->
                    if (triggerReset) {
                        viewModel.clearFilters()
                        viewModel.loadStoresList()
                    }
                }
            )
        }
    }


    /**
     * Written as a LazyListScope extension so it can add items to the column above. A null list
     * adds no items.
     */
    fun LazyListScope.showStoresList(storesList: List<StoreDBModel>?) {
        storesList?.let { it ->
            items(storesList.size) { item ->
                val selectedItem = viewModel.selectedStoreFlowReadOnly.collectAsState().value
                // On click, fuel prices and the fuel message are updated first. The selected store
                // is set before storeDetailState changes so the store is in place when the
                // observer in onViewCreated reads selectedStore.value.
                StoreListItem(
                    flowType = viewModel.flowState.value,
                    store = it[item],
                    selection = selectedItem?.id == storesList[item].id,
                    onClick = {
                        viewModel.loadFuelMemberPrices(storesList[item].id)
                        viewModel.setFuelStateMessage(storesList[item].id, SelectionState.SELECTED)
                        viewModel.setSelectedStore(storesList[item])
                        val isPaused = viewModel.flowState.value != FlowType2.SELECT_STORE_FLOW
                                && viewModel.flowState.value != FlowType2.SENOW_FLOW
                                && viewModel.flowState.value != FlowType2.MCO_LOW_ACCURACY_FLOW
                        if (isPaused) {
                            viewModel.setStoreDetailState(Progress.Paused)
                        } else {
                            viewModel.setStoreDetailState(Progress.Finished)
                        }

                        viewModel.setLoadingState(StoreState.SelectedStore(storesList[item]))
                        viewModel.trackStoreDetail(storesList[item].id, item)
                    }
                )
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner so navigation stops once the view is destroyed. States other
        // than Paused and Finished are ignored.
        viewModel.storeDetailState.observe(viewLifecycleOwner) { state ->
            when (state) {
                Progress.Paused -> {
                    // The key "selected_store_model" is what the destination reads the store from,
                    // so both branches must use the same key.
                    val bundle = bundleOf("selected_store_model" to viewModel.selectedStore.value)
                    findNavController().navigate(Ids.action_store_details, bundle)
                }
                Progress.Finished -> {
                    val bundle = bundleOf("selected_store_model" to viewModel.selectedStore.value)
                    findNavController().navigate(Ids.action_store_selected, bundle)
                }
                else -> {}
            }
        }
    }

}
