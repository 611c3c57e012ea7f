/*
 * Lazy-list item composable that renders a car wash card with the banner the fragment extracts
 * from the observed fuel hub model.
 */
package com.ralsator.android.fuel.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import fuel.view.composeui.FuelHubLayouts

internal class CarWashItemContent(
    private val fragment: FuelHubFragment,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        val viewModel = fragment.getFuelHubViewModel()
        val model = viewModel.uiState.observeAsState().value
        // Nothing is shown when there is no banner.
        if (fragment.extractPtsBanner(model?.fuelHubDBModel) == "") return
        val currentModel = fragment.getFuelHubViewModel().uiState.observeAsState().value
        // extractPtsBanner receives the fuel hub model, or null while no state or model exists
        // yet, so that method decides what banner the card gets for missing data.
        FuelHubLayouts.CarWashCardView(
            banner = fragment.extractPtsBanner(currentModel?.fuelHubDBModel),
        )
    }
}
