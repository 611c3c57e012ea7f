/*
 * Builds the carousel on a remembered pager state. The pager state's current page drives
 * everything: one effect reports it to the caller, and a second effect, keyed on the page and the
 * pause flag, waits and then animates to the next page, wrapping from the last page to the first.
 * The dots below are redrawn from that same current page.
 */
package app.storelocator.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * A carousel of itemCount pages drawn by content, with page dots unless hideIndicators. While not
 * paused it moves to the next page every autoScrollDelay seconds; onPageChanged hears each page
 * shown.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun JustForYouDealsView(
    itemCount: Int,
    activeIndicatorColor: Color,
    inactiveIndicatorColor: Color,
    autoScrollDelay: Long,
    hideIndicators: Boolean,
    isAutoScrollPaused: Boolean,
    onPageChanged: (Int) -> Unit,
    onItemClick: (Int) -> Unit,
    content: @Composable (Int) -> Unit
) {
    // Returning early avoids a pager with no pages and keeps the modulo below from dividing by
    // zero.
    if (itemCount <= 0) return
    val pagerState = rememberPagerState(pageCount = { itemCount })
    // Keyed on the current page, so it reports page 0 on first composition and again each time the
    // page settles elsewhere, whether by a swipe or by the auto-scroll.
    LaunchedEffect(pagerState.currentPage) {
        onPageChanged(pagerState.currentPage)
    }
    // Keying on both values restarts the wait after every page change, including a swipe, and
    // cancels it as soon as pausing starts; on resume the full delay runs again, not the
    // remainder.
    LaunchedEffect(pagerState.currentPage, isAutoScrollPaused) {
        if (!isAutoScrollPaused) {
            // autoScrollDelay is in seconds, so 3 gives a 3000 ms wait.
            delay(autoScrollDelay * 1000)
            // The modulo wraps the last page to the first: with itemCount 4, page 3 goes to (3 +
            // 1) % 4 = 0.
            pagerState.animateScrollToPage((pagerState.currentPage + 1) % itemCount)
        }
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        // Each page sits in a clickable box, so a tap anywhere on it reports that page's index.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
            Box(modifier = Modifier.clickable { onItemClick(page) }) {
                content(page)
            }
        }
        if (!hideIndicators) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // One 8 dp dot per page; the dot whose index equals the current page takes the
                // active colour.
                repeat(itemCount) { index ->
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .size(8.dp)
                            .background(
                                if (index == pagerState.currentPage) activeIndicatorColor else inactiveIndicatorColor,
                                CircleShape
                            )
                    )
                }
            }
        }
    }
}
