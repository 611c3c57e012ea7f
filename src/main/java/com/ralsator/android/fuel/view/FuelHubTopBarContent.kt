/*
 * Observes the fuel hub view model's UI state and passes five values derived from it, with the
 * three callbacks, to the fragment's CarWashList composable.
 */
package com.ralsator.android.fuel.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState

@Composable
fun FuelHubTopBarContent(
    fragment: FuelHubFragment,
    onBack: () -> Unit,
    onCarWashInfo: () -> Unit,
    onHelp: () -> Unit
) {
    // Each line observes the same uiState LiveData separately. Before the first emission every
    // value is null, and that null is passed on unchanged.
    val carWashDetected = fragment.getFuelHubViewModel().uiState.observeAsState().value?.inMobileCarWashRegion
    val carWashServicePaused = fragment.getFuelHubViewModel().uiState.observeAsState().value?.inMobileCarWashStore
    val carWashServicePausedEndDate = fragment.getFuelHubViewModel().uiState.observeAsState().value?.isCarWashLoading
    val carWashZone = fragment.getFuelHubViewModel().uiState.observeAsState().value?.isCarWashBusy()
    val carWashPlaza = fragment.getFuelHubViewModel().uiState.observeAsState().value?.isCarWashReady()
    fragment.CarWashList(
        onBack,
        onCarWashInfo,
        onHelp,
        carWashDetected,
        carWashServicePaused,
        carWashServicePausedEndDate,
        carWashZone,
        carWashPlaza
    )
}
