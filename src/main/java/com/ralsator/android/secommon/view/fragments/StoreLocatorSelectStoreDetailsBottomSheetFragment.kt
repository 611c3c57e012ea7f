/*
 * Shows one store's details in a bottom sheet whose content is built with Compose inside a
 * fragment view. The store comes from a view model shared with the grandparent fragment; a store
 * passed in the arguments is written into that view model before the UI is built. The Compose tree
 * then observes the view model's selected store. The row's callback clears this store's fuel
 * selection, marks store-detail progress as started and navigates up; the confirm button writes
 * the store back and sets the action "returnWithResultAction".
 */
package com.ralsator.android.secommon.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.ExperimentalComposeUiApi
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
import com.ralsator.android.secommon.viewmodel.StoreLocatorViewModel
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import app.model.FlowType2 as FlowType
import app.model.SelectionState
import com.pelvitec.eleven.selfcheckout.StringResources
import app.detail.sheet.BaseHiltDetailsBottomSheetFragment
import store.Progress
import app.storelocator.ui.EmployeePickerText
import app.storelocator.ui.WarningBanner
import app.storelocator.ui.DefaultButton
import app.storelocator.ui.StoreDetailsRow

class StoreLocatorSelectStoreDetailsBottomSheetFragment : BaseHiltDetailsBottomSheetFragment() {
    // Scoped to the grandparent fragment so the selection is shared with it.
    private val viewModel: StoreLocatorViewModel by viewModels(ownerProducer = { grandparentFragment() })

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The argument is applied only when its key is present, so a sheet opened without it keeps
        // whatever store the shared view model already holds.
        arguments?.let { safeArgs ->
            if (safeArgs.containsKey("selected_store_model")) {
                viewModel.setSelectedStore(
                    safeArgs.getParcelable(
                        "selected_store_model"
                    )
                )
            }
        }
        return ComposeView(requireContext()).apply {
            // Disposing on the view tree lifecycle ties the composition to the fragment's view
            // rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // This sets the ComposeView itself as clickable, so touches on the sheet are
                // consumed by it and do not reach views underneath.
                isClickable = true
                // The state stays null until the LiveData holds a store, and ShowStoreDetails
                // draws nothing for null.
                val storeDetail = viewModel.selectedStore.observeAsState()
                // The interop connection lets the LazyColumn's scrolling take part in the nested
                // scrolling of the View-based sheet that hosts it.
                LazyColumn(Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection())) {
                    item {
                        EmployeePickerText(
                            stringResource(StringResources.commercial_heder),
                            stringResource(StringResources.commercial_body),
                        )
                    }
                    item {
                        // Only the low-accuracy flow shows the banner; for any other flow value
                        // this item renders empty.
                        if (viewModel.flowState.value == FlowType.MCO_LOW_ACCURACY_FLOW) {
                            WarningBanner(
                                text = context.getString(StringResources.warning_mobile_store),
                                modifier = Modifier.padding(top = 14.dp)
                            )
                        }
                    }
                    item {
                        ShowStoreDetails(
                            storeDetail.value
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun ShowStoreDetails(selectedStore: StoreDBModel?) {
        // With no store selected, neither the details row nor the confirm button is shown.
        selectedStore?.let { store ->
            StoreDetailsRow(
                viewModel.flowState.value as FlowType?,
                store,
                {
                    // The fuel message for this store is reset before progress is set and before
                    // the sheet is left through navigateUp.
                    run {
                        viewModel.setFuelStateMessage(
                            store.id,
                            SelectionState.UNSELECTED
                        )
                        viewModel.setStoreDetailState(Progress.Started)
                        findNavController().navigateUp()
                    }
                },
                showHours = true
            )

            DefaultButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(horizontal = 20.dp,vertical = 5.dp),
                text = getString(StringResources.confirm_store),
                onClick = {
                    viewModel.setSelectedStore(store)
                    viewModel.setAction("returnWithResultAction")
                })
        }
    }

    /**
     * requireParentFragment throws if a level has no parent. The lazy viewModels owner is resolved
     * on first access in onCreateView, so both parent levels must exist by then.
     */
    private fun Fragment.grandparentFragment(): Fragment =
        this.requireParentFragment().requireParentFragment()
}
