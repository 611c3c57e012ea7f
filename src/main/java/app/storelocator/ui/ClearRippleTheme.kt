/*
 * Supplies a ripple theme with a transparent colour and zero alpha for all four interaction
 * states, so touch feedback draws nothing visible.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.storelocator.ui

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ClearRippleTheme : RippleTheme {

    @Composable
    override fun defaultColor(): Color = Color.Transparent

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(0.0f, 0.0f, 0.0f, 0.0f)
}
