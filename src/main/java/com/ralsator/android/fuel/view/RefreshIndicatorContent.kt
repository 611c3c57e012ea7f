/*
 * Draws the pull-to-refresh indicator: the spinner while refreshing, otherwise it reports pull
 * progress to the view model.
 */
package com.ralsator.android.fuel.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshState
import fuel.view.composeui.PullRefreshView
import lib.mobile.core.res.ColorResources

@Composable
fun RefreshIndicatorContent(
    fragment: FuelHubFragment,
    state: SwipeRefreshState,
    dpValue: Dp
) {
    if (state.isRefreshing) {
        PullRefreshView(state, colorResource(ColorResources.refreshIndicator))
    } else {
        // Converts the trigger distance to pixels so it shares units with indicatorOffset.
        val px = with(LocalDensity.current) { dpValue.toPx() }
        // Pull progress relative to the refresh trigger distance
        val fraction = (state.indicatorOffset / px).coerceIn(0f, 1f)
        // The slider runs from 0 to 200. For example, a 160 px trigger and an 80 px pull give 0.5,
        // which becomes 100f; pulling past the trigger stays at 200f.
        fragment.getFuelHubViewModel().setSliderPosition(200f * fraction)
    }
}
