/*
 * Shows count pages in a horizontal pager that users cannot swipe. Each touch-down is reported
 * through onTap as a left, right or centre tap, so the caller can change pages through pagerState.
 */
package app.storelocator.ui

import android.view.MotionEvent
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.model.Alignment
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalComposeUiApi::class, ExperimentalPagerApi::class)
@Composable
fun StoryView(
    count: Int,
    pagerState: PagerState,
    onTap: (Alignment) -> Unit,
    width: Dp,
    content: @Composable (Int) -> Unit,
) {
    // Converts the touch x from pixels into dp so that it can be compared against width.
    val density = LocalDensity.current
    HorizontalPager(
        count = count,
        state = pagerState,
        modifier = Modifier.pointerInteropFilter { event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Taps are split into left third, right third and the middle
                when {
                    // With width 300.dp, an x of 50.dp is LEFT and 250.dp is RIGHT, while 100.dp
                    // or 200.dp falls to CENTER.
                    with(density) { event.x.toDp() } < width / 3 -> onTap(Alignment.LEFT)
                    with(density) { event.x.toDp() } > width * 2 / 3 -> onTap(Alignment.RIGHT)
                    else -> onTap(Alignment.CENTER)
                }
            }
            // Returning false leaves the event unconsumed, so other handlers still receive it.
            return@pointerInteropFilter false
        },
        userScrollEnabled = false,
    ) { page ->
        content(page)
    }
}
