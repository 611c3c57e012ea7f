/*
 * Renders the fuel hub screen by calling the fragment's FuelHub composable with fields of the
 * current view state and with callback objects built from fragment members. It holds two pieces of
 * Compose state: a remembered flag that shows the price-lock alert, and a saveable service type
 * seeded from the price-lock view model's car-wash selection. Both state objects are passed to the
 * callbacks themselves, so taps in the hub can open the alert or switch between fuel and car wash,
 * and this causes recomposition. When the view state is null, every forwarded view-state field is
 * null except pointsToEarn, which falls back to 0.
 */
package com.ralsator.android.fuel.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import app.fuel.state.FuelHubViewState
import app.fuel.state.ServiceType

class FuelHubComposable(
    private val fragment: FuelHubFragment,
    private val viewState: FuelHubViewState?,
    private val priceLockTitle: String
) {
    @Composable
    operator fun invoke() {
        // Uses plain remember, not rememberSaveable, so the alert flag goes back to false after a
        // configuration change. serviceType below survives one.
        val showPriceLockAlert = remember { mutableStateOf(false) }
        if(showPriceLockAlert.value) {
            // A missing view state, hub model or price-lock info each collapse to an empty string,
            // so the alert still shows, with a blank label and grade.
            val fuelPriceLabel = viewState?.fuelHubDBModel?.fuelPriceLockInfo?.fuelPriceLabel ?: ""
            val fuelGrade = viewState?.fuelHubDBModel?.fuelPriceLockInfo?.fuelGrade ?: ""
            fragment.UnLockPriceAlert(showPriceLockAlert, fuelPriceLabel, fuelGrade)
        }
        // Read again on every recomposition from the price-lock view model. The mode actions write
        // this flag along with serviceType.
        val isCarWashFlow = fragment.getPriceLockViewModel().isCarWashSelected
        // Each branch is its own call site with its own saved slot. When isCarWashSelected flips
        // between recompositions, the state of the other branch is used instead of the old one
        // being updated. For example, true gives a state that starts at CarWash.
        val serviceType = if (isCarWashFlow) {
            rememberSaveable { mutableStateOf(ServiceType.CarWash) }
        } else {
            rememberSaveable { mutableStateOf(ServiceType.Fuel) }
        }
        // The callbacks receive the serviceType and showPriceLockAlert state objects rather than
        // their current values, so their writes reach this composable's state and trigger
        // recomposition.
        fragment.FuelHub(
            isFuelHubStateA = viewState?.isLoadingAny(),
            inMobileFuelRegion = viewState?.inMobileFuelRegion,
            inMobileFuelStore = viewState?.inMobileFuelStore,
            isFuelStoreDataFetching = viewState?.isFuelStoreDataLoading,
            inMobileCarWashRegion = viewState?.inMobileCarWashRegion,
            inMobileCarWashStore = viewState?.inMobileCarWashStore,
            fuelHubDBModel = viewState?.fuelHubDBModel,
            fuelStoreDBModel = viewState?.fuelStoreDBModel,
            fuelPaymentDBModel = viewState?.fuelDealsDBModel,
            isLoadFuelStoreDataSuccess = viewState?.isLoadFuelStoreDataSuccess,
            pointsToEarn = viewState?.pointsToEarn ?: 0,
            selectMobileFuel = fragment.FuelSelectionAction(serviceType, fragment),
            retryLoad = fragment.RetryAction(fragment),
            toggleFuelMode = fragment.FuelModeToggleAction(serviceType, fragment),
            showUnLockPriceAlert = fragment.PriceLockAction(showPriceLockAlert, fragment, viewState),
            priceLockBtnText = priceLockTitle,
            handleDealClick = fragment.DealClickHandler(fragment),
            selectStoreLocatorStorePin = fragment.StoreSelectionAction(fragment, viewState),
            tapPriceLockInfo = fragment.PriceLockFlagAction(fragment, viewState),
            tapRewardsInfo = fragment.RewardsFlagAction(fragment, viewState),
            openStoreList = fragment.StoreListOpenAction(fragment),
            serviceType = serviceType
        )
    }
}
