/*
 * Shows one selected store's details as a Compose list inside a bottom sheet. onCreateView copies
 * an optional parcelable store from the arguments into the view model, then builds a ComposeView
 * whose LazyColumn observes viewModel.selectedStore and hands it to ShowStoreDetails.
 * ShowStoreDetails draws the details, directions, hours, phone, fuel and amenities sections. Its
 * directions and phone clicks first record a tracking event through the same view model, then open
 * maps or the dialer.
 */
package com.ralsator.android.secommon.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import fuelbase.BaseBottomSheetFragment
import app.detail.sheet.StoreLocatorDetailsComposables
import app.model.SelectionState
import app.res.DrawableIds
import com.pelvitec.eleven.selfcheckout.StringResources
import app.storelocator.ui.ButtonWithIconAndText
import app.storelocator.ui.FuelTabScreens
import app.storelocator.ui.StoreAmenitiesView
import app.storelocator.ui.StoreHoursRow
import app.storelocator.ui.MenuRowItem
import app.storelocator.ui.StoreDetailsRow
import com.ralsator.android.secommon.util.openGoogleMaps
import com.ralsator.android.secommon.util.openPhoneNumberDialerAndAutofillNumber
import com.ralsator.android.secommon.viewmodel.StoreLocatorViewModel
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import store.Progress

class StoreLocatorDetailsBottomSheetFragment : BaseBottomSheetFragment() {
    // The view model is shared with the grandparent fragment.
    val viewModel by viewModels<StoreLocatorViewModel>(ownerProducer = { parentOwner() })

    /**
     * requireParentFragment throws if there is no parent, so this sheet must be nested two
     * fragments deep before viewModel is first read.
     */
    private fun Fragment.parentOwner(): Fragment =
        this.requireParentFragment().requireParentFragment()

    @Composable
    fun ShowStoreDetails(store: StoreDBModel?) {
        // The value is null until the LiveData emits, so FuelTabScreens may receive null prices.
        val fuelMemberPrice = viewModel.fuelMemberPrices.observeAsState()
        // With no selected store nothing is drawn, leaving only the list's first item.
        if (store != null) {
            StoreDetailsRow(
                viewModel.flowState.value,
                store,
                {
                    // Closing clears the fuel selection for this store and marks detail progress
                    // Started before navigating up, so the parent sees the reset state when it
                    // resumes.
                    viewModel.setFuelStateMessage(store.id, SelectionState.UNSELECTED)
                    viewModel.setStoreDetailState(Progress.Started)
                    findNavController().navigateUp()
                }
            )

            ButtonWithIconAndText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp),
                iconRes = DrawableIds.ic_directions,
                text = stringResource(StringResources.get_directions)
            ) {
                // Joins the fields with '+', e.g. address "12 Main St", city "Springfield", state
                // "IL" gives "12 Main St+Springfield+IL".
                val address =
                    "${store.address}+${store.city}+${store.state}"
                // Tracking needs an id, but the maps intent is launched even when id is null.
                store.id?.let { id ->
                    viewModel.trackStoreDetails(
                        id,
                        resources.getString(StringResources.get_directions).lowercase()
                    )
                }
                openGoogleMaps(requireActivity(), address)
            }
            StoreHoursRow(
                store,
                DrawableIds.ic_hours,
                stringResource(StringResources.store_hours)
            )
            // The call row exists only when the store has a phone number.
            store.phone?.let { phone ->
                MenuRowItem(
                    DrawableIds.ic_phone,
                    stringResource(StringResources.call_store),
                    {
                        // The tracked label is the lowercased button text, matching how the
                        // directions click is tracked.
                        store.id?.let { id ->
                            viewModel.trackStoreDetails(
                                id,
                                resources.getString(StringResources.call_store).lowercase()
                            )
                        }
                        openPhoneNumberDialerAndAutofillNumber(
                            requireActivity(),
                            phone
                        )
                    },
                    false
                )
            }
            FuelTabScreens(store, fuelMemberPrice.value)
            // The amenities section is left out entirely when the list is empty.
            if (store.amenities.isNotEmpty())
                StoreAmenitiesView(store.amenities)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // If the arguments are missing or lack the key, the shared view model keeps whatever store
        // was selected before.
        arguments?.let {
            if (it.containsKey("selected_store_model")) {
                viewModel.setSelectedStore(it.getParcelable("selected_store_model"))
            }
        }
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A clickable view consumes touches, so taps on empty sheet space do not reach
                // views underneath.
                this.isClickable = true
                val storesList = viewModel.selectedStore.observeAsState()
                LazyColumn(modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(rememberNestedScrollInteropConnection())) {
                    // A fixed leading item always precedes the store details.
                    item(content = StoreLocatorDetailsComposables.lambda1)
                    item {
                        ShowStoreDetails(storesList.value)
                    }
                }
            }
        }
    }
}
