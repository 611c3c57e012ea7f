/*
 * Lazy-list item composable that shows the car wash store info block, with an address the fragment
 * builds from the observed car wash store data.
 */
package com.ralsator.android.fuel.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import fuel.view.composeui.FuelHubLayouts
import app.fuel.state.ServiceType

internal class CarWashIconContent(
    private val fragment: FuelHubFragment,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        val viewModel = fragment.getFuelHubViewModel()
        val model = viewModel.uiState.observeAsState().value
        // A missing model, car wash model or store model passes null to buildCarWashAddress, so
        // that method decides the text for a missing store; the address is capped at four lines.
        FuelHubLayouts.InStoreInfo(
            typeOfCarService = ServiceType.CarWash,
            address = fragment.buildCarWashAddress(model?.carWashDBModel?.storeResponseDBModel),
            maxLines = 4,
        )
    }
}
