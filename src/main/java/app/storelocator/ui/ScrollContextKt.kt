package app.storelocator.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

internal fun LazyListState.isAtTop() = firstVisibleItemIndex == 0

/**
 * An empty list gives null against -1, so it is never the bottom.
 */
internal fun LazyListState.isAtBottom() =
    layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1

@Composable
fun rememberScrollContext(listState: LazyListState) = remember(listState) {
    // Readers recompose only when either flag flips, not on every scroll.
    derivedStateOf {
        ScrollContext(listState.isAtTop(), listState.isAtBottom())
    }
}.value

/**
 * True while the list shows its first item; readers recompose only when this flips.
 */
@Composable
fun isAtTop(listState: LazyListState) = remember(listState) {
    derivedStateOf { listState.isAtTop() }
}

/**
 * True once the list has scrolled past its first item.
 */
@Composable
fun rememberIsScrolled(listState: LazyListState) = remember(listState) {
    derivedStateOf { !listState.isAtTop() }
}
