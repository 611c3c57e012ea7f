/*
 * Composable lazy-list item that draws the car wash in-store button pair, reading the fragment's
 * view model state so that the title follows it.
 */
package com.ralsator.android.fuel.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import fuel.view.composeui.FuelHubLayouts
import com.ralsator.android.fuel.res.ColorRes
import app.resources.StringIds

internal class CarWashButtonContent(
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
    private val fragment: FuelHubFragment,
    private val flags: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        val viewModel = fragment.getFuelHubViewModel()
        // observeAsState subscribes this composable to the LiveData, so each new uiState value
        // recomposes it; the value is null while the LiveData holds none.
        val model = viewModel.uiState.observeAsState().value
        // The free car wash title is used only when isFreeCarWash is exactly true, so a null model
        // or a false or null flag gives the regular title; onFirst is wired to onSelected and
        // onSecond to onUnselected.
        FuelHubLayouts.InStoreButtons(
            isOnSelected = ColorRes.buttonColor,
            onSelected = onFirst,
            onUnselected = onSecond,
            title = if (model?.isFreeCarWash == true) stringResource(StringIds.freeCarWashTitle) else stringResource(StringIds.carWashTitle),
            ifColor = ColorRes.textColor,
        )
    }
}
