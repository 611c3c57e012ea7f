/*
 * Builds the fuel hub screen body from nullable flags. It renders nothing until both fuel and
 * store flags are known, a home view when both are false, and a car wash view when showCarWash is
 * true. Otherwise it renders a service-type switch above either the fuel list or the top bar
 * content, each wrapped in a SwipeRefresh driven by its own saveable Boolean flag. A pull raises
 * that flag and asks the fuel hub view model to collect data, passing a setter that writes back
 * into the flag. When the passed car wash flag is false, the pull also reloads stores with the
 * mobile fuel pay filter.
 */
package com.ralsator.android.fuel.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.ralsator.android.fuel.model.database.FuelHubDBModel
import com.ralsator.android.fuel.model.database.FuelStoreDBModel
import com.ralsator.android.sedatalayer.models.database.DealsCategoryDBModel
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel
import composeui.CarWash
import composeui.Home
import fuel.view.composeui.FuelLoader
import composeui.Switch
import app.fuel.state.ServiceType
import app.model.PaymentFeature

/**
 * Composable function for fuel hub content.
 */
@Composable
fun FuelHubContent(
    showFuel: Boolean?,
    showStore: Boolean?,
    showCarWash: Boolean?,
    onFuelClick: () -> Unit,
    serviceType: MutableState<ServiceType>,
    fragment: FuelHubFragment,
    showCarWashFlow: Boolean?,
    showStoreFlow: Boolean?,
    showFuelFlow: Boolean?,
    fuelHubDBModel: FuelHubDBModel?,
    fuelStoreDBModel: FuelStoreDBModel?,
    dealsCategoryDBModel: DealsCategoryDBModel?,
    dealsPosition: Int,
    onRetry: () -> Unit,
    onStoreClick: () -> Unit,
    onFuelSelected: () -> Unit,
    storeName: String,
    onDealSelected: (DealsItemDBModel) -> Unit,
    onRefresh: () -> Unit,
    onCarWashClick: () -> Unit,
    onBack: () -> Unit,
    carWashSelected: Boolean?,
    onCarWash: () -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // If either flag is null, the Column stays empty.
        if (showFuel != null && showStore != null) {
            // Both flags are non-null here; home appears only when both are false, so one true
            // flag is enough to reach the service views.
            if (!showFuel && !showStore) {
                Home()
            } else {
                // Comparing with true makes a null showCarWash fall through to the switch.
                if (showCarWash == true) {
                    CarWash(onFuelClick)
                } else {
                    // The two lambdas delegate to the holder object, which builds a mode action
                    // and runs it immediately on each tap.
                    Switch(
                        serviceType,
                        {
                            FuelHubListContentHolder.select(fragment, serviceType)
                        },
                        {
                            FuelHubListContentHolder.carWash(fragment, serviceType)
                        }
                    )
                    // Reading serviceType.value here makes a change of the MutableState recompose
                    // this branch and swap the content below.
                    if (serviceType.value == ServiceType.Fuel) {
                        // Each rememberSaveable call site keeps its own flag, so the fuel and
                        // store refresh states do not share a value and both survive configuration
                        // changes.
                        val refreshing = rememberSaveable(init = FuelFalseStateSupplier)
                        SwipeRefresh(
                            state = rememberSwipeRefreshState(refreshing.value),
                            onRefresh = {
                                FuelHubListContentHolder.pullRefresh(
                                    refreshing, fragment, showCarWashFlow
                                )
                            },
                            indicator = { state, dpValue ->
                                RefreshIndicatorContent(fragment, state, dpValue)
                            }
                        ) {
                            // showFuel is smart-cast to a non-null Boolean by the check above,
                            // which FuelHubListContent requires.
                            FuelHubListContent(
                                fragment,
                                showFuel,
                                showCarWashFlow,
                                showStoreFlow,
                                showFuelFlow,
                                fuelHubDBModel,
                                fuelStoreDBModel,
                                dealsCategoryDBModel,
                                dealsPosition,
                                onRetry,
                                onStoreClick,
                                onFuelSelected,
                                storeName,
                                onDealSelected,
                                onRefresh,
                                onCarWashClick,
                                onBack
                            )
                        }
                    } else {
                        // observeAsState yields null until the LiveData first emits, so the loader
                        // is skipped before any state arrives.
                        val viewState = fragment.getFuelHubViewModel().uiState.observeAsState().value
                        if (viewState != null && viewState.isLoadingAny()) {
                            FuelLoader(size = 16)
                        }
                        val refreshing = rememberSaveable(init = StoreFalseStateSupplier)
                        // The refresh action object passes true to collectDataForFuelHubScreen,
                        // while the fuel branch's pullRefresh passes false.
                        SwipeRefresh(
                            state = rememberSwipeRefreshState(refreshing.value),
                            onRefresh = StoreRefreshAction(refreshing, fragment, carWashSelected),
                            indicator = { state, dpValue ->
                                RefreshIndicatorContent(fragment, state, dpValue)
                            }
                        ) {
                            FuelHubTopBarContent(fragment, onRetry, onCarWash, onStoreClick)
                        }
                    }
                }
            }
        }
    }
}
/**
 * Groups the actions called by the fuel branch's switch and pull-to-refresh lambdas.
 */
private object FuelHubListContentHolder {
    fun select(
        fragment: FuelHubFragment,
        serviceType: MutableState<ServiceType>
    ) {
        // A new action is constructed for every call and invoked at once; nothing is kept between
        // taps.
        SelectFuelModeAndReload(fragment, serviceType)()
    }
    fun carWash(
        fragment: FuelHubFragment,
        serviceType: MutableState<ServiceType>
    ) {
        SelectCarWashModeAndReload(fragment, serviceType)()
    }
    fun pullRefresh(
        refreshing: MutableState<Boolean>,
        fragment: FuelHubFragment,
        showCarWash: Boolean?
    ){
        // The spinner shows while the flag is true; the RefreshStateSetter handed to the view
        // model is the shown way it is written again.
        refreshing.value = true
        fragment.getFuelHubViewModel().collectDataForFuelHubScreen(RefreshStateSetter(refreshing), false)
        // Only an explicit false reloads stores; null and true skip it.
        if(showCarWash == false){
            val features = ArrayList<String>()
            features.add(PaymentFeature.MOBILE_FUEL_PAY.value)
            // The filter is set to a one-element list before loadStoresList is requested, so the
            // reload runs with that filter.
            fragment.getStoreLocatorViewModel().setFilters(features)
            fragment.getStoreLocatorViewModel().loadStoresList()
        }
    }
}
