/*
 * Resets a Compose boolean state to false, then calls unlockThePrice with the store and region
 * taken from the current UI state. Its invoke behaves the same as ClearFlagAndRefreshAction's.
 */
package com.ralsator.android.fuel.view

// COMPONENT: ClearFlagAndRefreshAlt
class ClearFlagAndRefreshAlt(
    private val flag: androidx.compose.runtime.MutableState<Boolean>,
    private val fragment: com.ralsator.android.fuel.view.FuelHubFragment
) : Function0<Unit> {
    override fun invoke() {
        // The flag is cleared before the view model call, so observers update regardless of the
        // outcome.
        flag.value = false
        // If uiState.value is null, both the store and region passed here are null.
        fragment.getFuelHubViewModel().unlockThePrice(
            fragment.getFuelHubViewModel().uiState.value?.inMobileFuelStore,
            fragment.getFuelHubViewModel().uiState.value?.inMobileFuelRegion
        )
    }
}
