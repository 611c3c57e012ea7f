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
    // All five values come from the same view state. When it is null, every argument passed to
    // CarWashList is null.
    val carWashDetected = fragment.getFuelHubViewModel().getViewState().observeAsState().value?.carWashDetected
    val carWashServicePaused = fragment.getFuelHubViewModel().getViewState().observeAsState().value?.carWashServicePaused
    val carWashServicePausedEndDate = fragment.getFuelHubViewModel().getViewState().observeAsState().value?.carWashServicePausedEndDate
    val carWashZone = fragment.getFuelHubViewModel().getViewState().observeAsState().value?.carWashZone
    val carWashPlaza = fragment.getFuelHubViewModel().getViewState().observeAsState().value?.carWashPlaza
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
