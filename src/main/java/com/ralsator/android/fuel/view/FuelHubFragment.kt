package com.ralsator.android.fuel.view

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyListScope
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.resources.StringIds
import app.resources.ViewIds
import app.fuel.state.FuelHubViewState
import app.fuel.state.ServiceType
import com.ralsator.android.fuel.model.database.FuelHubDBModel
import com.ralsator.android.fuel.model.database.FuelStoreDBModel
import composeui.FuelHubErrorLayout
import com.ralsator.android.sedatalayer.models.database.DealsCategoryDBModel
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel

class FuelHubFragment : Fragment() {
    companion object {
        
        /**
         * This getter builds a new MutableState on every read, so each access starts at Fuel and a
         * value written to one instance is not seen by the next read.
         */
        private val mutableServiceTypeStateForFuelMode
            get() = mutableStateOf(ServiceType.Fuel)
                
        /**
         * Same as the Fuel getter: every read returns a fresh state holding CarWash.
         */
        private val mutableServiceTypeStateForCarWashMode
            get() = mutableStateOf(ServiceType.CarWash)

    }


    @Composable
    private fun RefreshContent(fragment: FuelHubFragment){
        FuelHubErrorLayout(
            onRetry = {
                    fragment.refreshUserLocation()
            }
        )
    }

    @Composable
    private fun PriceLockDialogContent(fragment: FuelHubFragment) {
        // remember keeps the flag across recompositions and starts it at true, so the dialog shows
        // on first composition. The dialog receives the state itself, so a value it writes there
        // decides whether it stays shown.
        val showPriceLockErrorDialog = remember { mutableStateOf(true) }
        if (showPriceLockErrorDialog.value) {
            fragment.UnlockPriceErrorDialog(showPriceLockErrorDialog)
        }
    }

    /**
     * Store selection is shown first, then data is reloaded for the store number currently held by
     * the price lock model.
     */
    @Composable
    private fun ReloadFuelPricesAction(fragment: FuelHubFragment): () -> Unit = {
            fragment.getFuelHubViewModel().showStoreSelection()
            fragment.getFuelHubViewModel().loadFuelHubData(
                onLoadLocationSuccess = fragment.getPriceLockViewModel().getStoreNumber()
            )
    }

    @Composable
    private fun ViewModelClearAction(fragment: FuelHubFragment): () -> Unit = {
        fragment.getFuelHubViewModel().showStoreSelection()
    }

    @Composable
    private fun FuelSelectionAction(serviceType: MutableState<ServiceType>, fragment: FuelHubFragment): () -> Unit = {
        if (serviceType.value == ServiceType.Fuel) {
            fragment.confirmSelection()
        } else {
            // Car wash mode needs a store. With no closest store id, a short toast is shown and
            // there is no navigation.
            val selectedStoreNumber = fragment.getFuelHubViewModel().getClosestStoreId()

            if (selectedStoreNumber != null) {
                // The store number and cleared distance are set before navigating so the
                // destination sees them.
                fragment.getPriceLockViewModel().setStoreNumber(selectedStoreNumber.toInt())
                fragment.getFuelHubViewModel().clearCarWashDistance()
                fragment.findNavController().navigate(ViewIds.carWashDestination)
            } else {
                Toast.makeText(fragment.context, StringIds.missingStoreMessage, Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * Each call of the returned lambda reads the getter and so hands out a new state object.
     */
    @Composable
    private fun CarWashStateProvider(): () -> MutableState<ServiceType> = { mutableServiceTypeStateForCarWashMode }

    @Composable
    private fun FuelStateProvider(): () -> MutableState<ServiceType> = { mutableServiceTypeStateForFuelMode }

    @Composable
    private fun RetryAction(fragment: FuelHubFragment): () -> Unit = {
        fragment.refreshUserLocation()
    }

    @Composable
    private fun FuelModeToggleAction(serviceType: MutableState<ServiceType>, fragment: FuelHubFragment): () -> Unit = {
        if (serviceType.value == ServiceType.Fuel) {
            fragment.navigateToFuelPay()
        } else {
            fragment.navigateToMobileCarwash()
        }
    }

    @Composable
    private fun PriceLockAction(showSelectionDrawer: MutableState<Boolean>, fragment: FuelHubFragment, hubViewState: FuelHubViewState?): () -> Unit = {
        if (fragment.getLockStatusText() == fragment.getString(StringIds.priceLockedLabel)) {
            fragment.clearSelection()
        } else {
            showSelectionDrawer.value = true
            // The drawer flag is set before the request is sent. A null anywhere in the view-state
            // chain sends an empty grade and a null label.
            fragment.getFuelHubViewModel().lockFuelPrice(
                fuelGrade = hubViewState?.getFuelHubDBModel()?.getFuelPriceLockInfo()
                    ?.getFuelGrade() ?: "",
                fuelPriceLabel = hubViewState?.getFuelHubDBModel()?.getFuelPriceLockInfo()
                    ?.getFuelPriceLabel()
            )
        }
    }

    @Composable
    private fun DealClickHandler(fragment: FuelHubFragment): (DealsItemDBModel) -> Unit = {
        fragment.openFuelDealDetails(it)
    }

    @Composable
    private fun StoreSelectionAction(fragment: FuelHubFragment, hubViewState: FuelHubViewState?): () -> Unit = {
        if (fragment.validateUserGasStationData(hubViewState?.getFuelStoreDBModel())) {
            fragment.navigateToStore(hubViewState?.getFuelStoreDBModel())
        }
    }

    @Composable
    private fun PriceLockFlagAction(fragment: FuelHubFragment, hubViewState: FuelHubViewState?): () -> Unit = {
        fragment.applyStoreNumber(hubViewState?.isLoadFuelStoreDataSuccess ?: false)
    }

    @Composable
    private fun RewardsFlagAction(fragment: FuelHubFragment, hubViewState: FuelHubViewState?): () -> Unit = {
        fragment.retryLocationFetch(hubViewState?.inMobileCarWashStore ?: false)
    }

    @Composable
    private fun StoreListOpenAction(fragment: FuelHubFragment): () -> Unit = {
        fragment.navigateBack()
    }


    /*
    *
    * View lazy column content */
    internal class LazyColumnContent(
        private val itemType: Boolean?,
        private val focusWatchersAction: DealsCategoryDBModel?,
        private val fuelGaugeDonutStrokeWidth: FuelHubDBModel?,
        private val warmRed: Int,
        private val CarwashIcon: () -> Unit,
        private val drawerShape: Int,
        private val LightGreen: Int,
        private val priceLockState: Boolean?,
        private val fragment: FuelHubFragment,
        private val viewState: FuelStoreDBModel?,
        private val showFloatingActionButton: Boolean?,
        private val isPriceLockEnabled: Boolean?,
        private val stringResource: () -> Unit,
        private val Icon: () -> Unit,
        private val bestValue: () -> Unit,
        private val FuelHubDarkGrey1: () -> Unit,
        private val PreviewFuelHubLoadingState: () -> Unit,
        private val activeDeal: String?,
        private val CarWashSelectedState: (DealsItemDBModel) -> Unit
    ) : (LazyListScope) -> Unit {
        override fun invoke(LazyColumn : LazyListScope ) {

            // itemType is nullable. null matches neither branch, so the list then gets no items.
            when (itemType) {
                true -> {
                // Items appear in call order: discount, price, price lock, optional deals, then
                // spacer.
                LazyColumn.item {
                    FuelHubListDiscountItem(
                        fuelGaugeDonutStrokeWidth,
                        warmRed,
                        CarwashIcon,
                        drawerShape,
                        LightGreen
                    )
                }
                LazyColumn.item {
                    FuelHubListPriceItem(
                        priceLockState,
                        fragment,
                        fuelGaugeDonutStrokeWidth,
                        viewState,
                        showFloatingActionButton,
                        isPriceLockEnabled,
                        stringResource,
                        LightGreen,
                        Icon,
                        bestValue,
                        FuelHubDarkGrey1,
                        drawerShape
                    )
                }

                LazyColumn.item {
                    FuelPriceLockItem(
                        fuelGaugeDonutStrokeWidth,
                        fragment,
                        PreviewFuelHubLoadingState,
                        activeDeal,
                        LightGreen
                    )
                }

                // Fuel Deals
                if (!focusWatchersAction?.deals.isNullOrEmpty()) {
                    // isNullOrEmpty also covers a null category, so this row is added only when
                    // the category has at least one deal.
                    LazyColumn.item {
                        DealsCategoryItem(
                            fragment,
                            focusWatchersAction,
                            CarWashSelectedState,
                            LightGreen
                        )
                    }
                }
                // The spacer is always the last row in this branch, whether or not deals were
                // added.
                LazyColumn.item {
                    FuelHubListSpacer()
                }

            }
            false -> {
                LazyColumn.item {
                    FuelHubListItemHeader()
                }
            }

        }
    }
}
}
