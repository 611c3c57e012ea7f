/*
 * Screen shown when location cannot be used. It initialises Places, opens a location bottom sheet,
 * and lets the user open app settings, switch to pickup, or reopen the sheet. When the sheet's
 * view model asks for the map, it opens the store locator for a result under code "100". A store
 * returned there, other than ApplicationConstants.STORE_ID, becomes the pickup store, refreshes
 * home data and is sent as a shipping-details patch. Both exit paths, navigateToHomeScreen and
 * leaveLocationFlow, go through setRefreshing, which pops the back stack rather than opening a
 * home destination.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding2.ItemCardBinding
import app.resources.ViewIds
import app.injection.BottomSheetFragment as LocationBottomSheet
import app.injection.HiltSENLocationDisabledFragment
import app.model.FlowType2 as FlowType
import app.model.LocationPermission
import app.viewmodel.ScreenState
import cache2.SecureObjectCache
import com.google.android.gms.location.LocationAvailability
import com.google.android.libraries.places.api.Places
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import kotlinx.coroutines.launch
import navigation.HomeScreen
import com.ralsator.android.secommon.managers.SELocationManager
import javax.inject.Inject

class SENLocationDisabledFragment : HiltSENLocationDisabledFragment<ItemCardBinding>(), HomeScreen {


    /**
     * A single sheet instance lives as long as the fragment; showLocationDialog checks isAdded so
     * repeated taps or view recreation do not show it twice.
     */
    private val locationDialog = LocationBottomSheet(this)

    @Inject
    lateinit var seDataCache: SecureObjectCache

    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.apply {
            reset()
            visible.set(false)
            dismissed.set(false)
        }
    }

    /**
     * The argument is ignored; any call just navigates up.
     */
    override fun setRefreshing(refreshing: Boolean?) {
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView(ItemCardBinding.inflate(inflater))
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPlaces()
        showLocationDialog()
        observeShowMap()

        mViewDataBinding.iconThree.setOnClickListener {
            openAppSettings()
        }

        mViewDataBinding.iconFive.setOnClickListener {
            // Pickup is marked as the preselected shopping mode before the sheet is reopened.
            deliveryBasketViewModel.setPickUpAsPreselectedShoppingMode()
            showLocationDialog()
        }

        mViewDataBinding.headerLayout.setOnClickListener {
            showLocationDialog()
        }
    }

    override fun preload() {

    }

    override fun onLocationPermissionStatus(status: LocationPermission) {

    }

    override fun onFragmentResults(resultCode: String, bundle: Bundle?) {
        // Only the "100" result code from observeShowMap with a non-null bundle is handled; a
        // missing "selected_store_model" entry or a store whose id equals STORE_ID leaves the
        // screen unchanged.
        if (resultCode == "100" && null != bundle) {
            val store = bundle.getParcelable<StoreDBModel>("selected_store_model")
            store?.let {
                if (store.id != ApplicationConstants.STORE_ID) {
                    selectPickupStore(store, seDataCache)
                    senHomeScreenViewModel.refreshHomeScreenData(store.id)
                    // The patch runs in lifecycleScope, so it is cancelled if the fragment is
                    // destroyed; navigateToHomeScreen is passed as a function reference rather
                    // than called here.
                    lifecycleScope.launch {
                        patchShippingDetails(
                            ::navigateToHomeScreen,
                            null,
                            toStoreDbLocationPatch(store)
                        )
                    }
                }
            }
        }
    }

    override fun onRetry() {

    }

    override fun onLocationDisplacementExceedLimit() {
        // A displacement event leaves the screen only while device location is enabled.
        if (SELocationManager.isLocationEnabled()) {
            leaveLocationFlow()
        }
    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {

    }

    override fun getHomeScreenData(id: String?, position: Int?) {

    }

    override fun showError() {

    }

    override fun hideLoading() {

    }

    private fun navigateToHomeScreen() {
        setRefreshing(null)
    }

    private fun showLocationDialog(){
        if (locationDialog.isAdded.not()) {
            locationDialog.show(parentFragmentManager, "")
        }
    }

    private fun initPlaces() {
        // Runs on every view creation, before the sheet is shown, using the key from coreConfig.
        Places.initialize(requireActivity(), coreConfig.placesApiKey())
    }

    private fun observeShowMap() {
        bottomSheetViewModel.isShowMap.observe(
            viewLifecycleOwner
        ) { show: Boolean? ->
            if (show == true) {
                // The "100" request code must match the one checked in onFragmentResults.
                navigateToFragmentForResults(
                    "100",
                    ViewIds.storeLocatorFragment,
                    bundleOf("key_store_locator_flow_type" to FlowType.SENOW_FLOW)
                )
                // The flag is reset to false because LiveData redelivers its last value to a new
                // observer, which would otherwise reopen the locator when the view is recreated.
                bottomSheetViewModel.isShowMap(false)
            }
        }
    }

    private fun leaveLocationFlow() {
        navigateToHomeScreen()
    }
}
