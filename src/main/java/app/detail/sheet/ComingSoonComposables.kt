package app.detail.sheet

import androidx.compose.runtime.Composable
import app.storelocator.ui.comingSoonCard

/**
 * A single shared composable that renders the coming-soon card.
 */
internal object ComingSoonComposables {
    val lambda1: @Composable () -> Unit = {
        comingSoonCard()
    }
}
