/*
 * Holds one composable lambda that runs in a lazy list item scope and draws a full-width
 * BottomSheetDragHandle; it is created once and reused.
 */
package app.detail.sheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.storelocator.ui.BottomSheetDragHandle

internal object StoreLocatorSelectStoreComposables {
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        BottomSheetDragHandle(
            modifier = Modifier.fillMaxWidth())
    }
}
