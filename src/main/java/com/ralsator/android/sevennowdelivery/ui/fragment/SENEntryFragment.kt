/*
 * Entry screen that waits for the profile request and then routes the user based on whether they
 * have recent addresses and whether device location is on. onViewCreated stores the deep-link
 * arguments and watches profileAPIState. Loading shows the preload content. Success, or an event
 * with no content, runs observeProfile, which turns each profile emission into an EntryState. That
 * state leads to a first-load location setup, straight to home, or to a saved store (or the
 * location-disabled screen when none is saved). The loaded flag makes a second pass through
 * handleFirstLoad go home instead of repeating setup.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.basket.SelectedStoreStorage
import app.bindings.setVisibleOrGone
import app.databinding2.ContentHostBinding
import app.resources.ViewIds
import app.injection.HiltSENEntryFragment
import app.viewmodel.ScreenState
import cache2.SecureObjectCache
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.sevennowdelivery.model.profile.RecentAddress
import com.ralsator.android.sevennowdelivery.model.profiles.ProfilesDBModel
import com.ralsator.android.sevennowdelivery.viewstate.ApiState
import app.model.LocationPermission
import javax.inject.Inject

class SENEntryFragment : HiltSENEntryFragment<ContentHostBinding>() {

    /**
     * Starts false and is set by the first handleFirstLoad call; any later call skips location
     * setup, shows the bottom sheet and navigates home.
     */
    private var loaded = false

    @Inject
    lateinit var seDataCache: SecureObjectCache

    /**
     * A null screen state is ignored; otherwise the toolbar state is reset and then hidden.
     */
    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.apply {
            reset()
            visible.set(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView(ContentHostBinding.inflate(inflater))
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are passed on even when null, and this happens before the profile state is
        // observed, so they are saved before any route away from this screen.
        senHomeScreenViewModel.saveDeeplinkBundle(arguments)
        profileViewModel.profileAPIState.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled()) {
                ApiState.Success -> {
                    observeProfile()
                }
                ApiState.Default -> {

                }
                ApiState.Failed -> {
                    onApiFailed()
                }
                ApiState.Loading -> {
                    showPreloadLayout()
                }
                // An event that yields no content is routed like Success, through observeProfile.
                null -> reloadProfile()
            }
        }
    }

    override fun onLocationPermissionStatus(status: LocationPermission) {

    }

    override fun onLocationDisplacementExceedLimit() {

    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {

    }

    /**
     * On the first call, when profileLiveData currently holds null, only the flag and the API
     * state change.
     */
    private fun handleFirstLoad() {
        if (!loaded) {
            loaded = true
            // The profile API state is set to its loading value before the user location is
            // applied from the cached profile.
            profileViewModel.setApiStateToLoad()
            val localStore = profileViewModel.profileLiveData.value as ProfilesDBModel?
            localStore?.let {
                profileViewModel.setUserLocation(
                    localStore,
                    deliveryBasketViewModel,
                    deliveryViewModel,
                    locationViewModel
                )
            }
        } else {
            profileViewModel.showBottomSheet(true)
            navigateToHomeScreen()
        }
    }

    private fun onApiFailed() {

    }

    private fun hidePreloadLayout() {
        mViewDataBinding.contentBinding.root.setVisibleOrGone(false)
    }

    /**
     * The preload content is hidden after the navigate call so it does not stay visible on the way
     * out.
     */
    private fun navigateToHomeScreen() {
        findNavController().navigate(ViewIds.homeFragment)
        hidePreloadLayout()
    }

    /**
     * The store comes from the secure cache; a saved store becomes the current address before
     * going home, and no saved store opens the location-disabled screen instead.
     */
    private fun navigateWithSelectedStore() {
        val localStore = SelectedStoreStorage.loadSelectedStore(seDataCache)
        localStore?.let { setStore ->
            locationViewModel.setCurrentAddress(toMyAddressModel(setStore))
            navigateToHomeScreen()
        } ?: run {
            findNavController().navigate(ViewIds.locationDisabledFragment)
            hidePreloadLayout()
        }
    }

    private fun observeProfile() {
        mViewDataBinding.contentBinding.root.setVisibleOrGone(false)
        val profile = profileViewModel.profileLiveData
        // Earlier observers for this owner are removed first, so calling observeProfile again (on
        // Success or a content-less event) does not stack observers that would route more than
        // once per emission.
        profile.removeObservers(viewLifecycleOwner)
        profile.observe(viewLifecycleOwner) {
            if (it != null) {
                // Location status is read at each emission, so the same profile can route
                // differently if location was toggled in between.
                when (EntryState.resolveEntryState(
                    it.recent_address,
                    SELocationManager.isLocationEnabled()
                )) {
                    EntryState.NEW_USER_LOCATION_ENABLED -> {
                        handleFirstLoad()
                    }
                    EntryState.RETURNING_USER_LOCATION_ENABLED, EntryState.RETURNING_USER_LOCATION_DISABLED -> {
                        navigateToHomeScreen()
                    }
                    EntryState.NEW_USER_LOCATION_DISABLED -> {
                        navigateWithSelectedStore()
                    }
                    else -> {
                    }
                }
            } else {
                onApiFailed()
            }
        }
    }

    private fun showPreloadLayout() {
        mViewDataBinding.contentBinding.root.setVisibleOrGone(true)
    }

    private fun reloadProfile() {
        observeProfile()
    }

    enum class EntryState {
        NEW_USER_LOCATION_ENABLED,
        RETURNING_USER_LOCATION_ENABLED,
        NEW_USER_LOCATION_DISABLED,
        RETURNING_USER_LOCATION_DISABLED,
        GUEST_USER_LOCATION_ENABLED,
        GUEST_USER_LOCATION_DISABLED;

        companion object {
            /**
             * Worked cases: null list with location on gives NEW_USER_LOCATION_ENABLED, one
             * address with location on gives RETURNING_USER_LOCATION_ENABLED, and one address with
             * location off gives RETURNING_USER_LOCATION_DISABLED. An empty list with location on
             * fails all four tests.
             */
            fun resolveEntryState(
                recentAddress: List<RecentAddress>?,
                isLocationEnabled: Boolean
            ): EntryState {
                // Only a missing address list counts as a new user with location enabled
                if (recentAddress == null && isLocationEnabled) {
                    return NEW_USER_LOCATION_ENABLED
                } else if (!recentAddress.isNullOrEmpty() && isLocationEnabled) {
                    return RETURNING_USER_LOCATION_ENABLED
                } else if (recentAddress.isNullOrEmpty() && isLocationEnabled.not()) {
                    return NEW_USER_LOCATION_DISABLED
                } else if (!recentAddress.isNullOrEmpty() && isLocationEnabled.not()) {
                    return RETURNING_USER_LOCATION_DISABLED
                }
                // Reached only for a non-null empty list with location enabled, which is therefore
                // treated as a new user without location.
                return NEW_USER_LOCATION_DISABLED
            }
        }
    }
}
