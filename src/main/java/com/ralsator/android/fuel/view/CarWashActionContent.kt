/*
 * Composable lazy-list item that ignores its LazyItemScope and renders
 * FuelHubLayouts.FuelHubStoreNotLoaded, passing the stored action as the proceed callback.
 */
package com.ralsator.android.fuel.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import fuel.view.composeui.FuelHubLayouts

internal class CarWashActionContent(
    private val action: () -> Unit,
    private val index: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        FuelHubLayouts.FuelHubStoreNotLoaded(
            proceedAction = action,
        )
    }
}
