/*
 * Holds one composable lambda that shows ComingSoonCard, created once.
 */
package app.detail.sheet

import androidx.compose.runtime.Composable
import app.storelocator.ui.ComingSoonCard

internal object ComingSoonComposables {
    val lambda1: @Composable () -> Unit = {
        ComingSoonCard()
    }
}
