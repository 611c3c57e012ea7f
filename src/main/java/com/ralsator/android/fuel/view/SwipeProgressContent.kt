/*
 * Draws the pull-to-refresh indicator for the fuel hub while a refresh runs. While the user is
 * still pulling, it turns the pull distance into a slider position on the fuel hub view model.
 * invoke only forwards to drawSwipeProgress, so an instance can be called like a composable that
 * takes the refresh state and the trigger offset.
 */
package com.ralsator.android.fuel.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import app.fuel.res.ColorIds
import fuel.view.composeui.PullRefreshView
import com.google.accompanist.swiperefresh.SwipeRefreshState

class SwipeProgressContent(private val fragment: FuelHubFragment) {
    @Composable
    fun drawSwipeProgress(state: SwipeRefreshState, indicatorOffset: Dp) {
        // While state.isRefreshing holds, the indicator is drawn and the slider position is left unchanged.
        if (state.isRefreshing) {
            PullRefreshView(state, colorResource(ColorIds.pullRefreshIndicator))
            return
        }
        // indicatorOffset is the Dp distance that counts as a full pull. It is converted to pixels
        // to match state.indicatorOffset, which is in pixels.
        val triggerPx = with(LocalDensity.current) { indicatorOffset.toPx() }
        // Pull progress in 0..1, scaled to a 0..200 offset
        val target = (state.indicatorOffset / triggerPx).coerceIn(0.0f, 1.0f)
        // For example, a 60 px pull with a 120 px trigger gives 0.5 and a slider position of 100.
        // Pulling past the trigger clamps to 1, which gives 200.
        fragment.getFuelHubViewModel().setSliderPosition(target * 200.0f)
    }

    @Composable
    operator fun invoke(state: SwipeRefreshState, indicatorOffset: Dp) {
        drawSwipeProgress(state, indicatorOffset)
    }
}
