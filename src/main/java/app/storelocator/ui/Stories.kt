/*
 * Drives a story viewer from one Animatable that holds the fill of the current page's segment. An
 * effect keyed on the page, the expanded flag and a restart counter animates that fill to full and
 * then calls goTo for the following page. goTo is the single path for every page change, whether
 * it comes from the timer or a side tap: it either finishes past the last page, or it resets the
 * fill, jumps and bumps the counter. StoryView reports taps by alignment, and a centre tap flips
 * the shared expanded flag that the effect reads.
 */
package app.storelocator.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.model.Alignment
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

/**
 * Pages that advance on their own: one progress segment per page fills over
 * autoProgressDuration seconds, then the next page shows; after the last one onFinish runs.
 * A tap on the left or right third steps back or forward unless skipClickOnImagePress; a tap in
 * the middle expands or collapses the description, which holds the progress while expanded.
 * StoryView never drags, so swiping is off whatever skipSwipe says.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun Stories(
    imageCount: Int,
    modifier: Modifier = Modifier,
    progressStrokeWidth: Dp = 4.dp,
    progressColor: Color,
    progressBackGroundColor: Color,
    autoProgressDuration: Long,
    skipClickOnImagePress: Boolean = false,
    skipSwipe: Boolean = false,
    onFinish: () -> Unit,
    showStatus: Boolean = true,
    descriptionLabel: @Composable (Int) -> Unit = {},
    descriptionItemHasExpanded: () -> Unit = {},
    descriptionItemHasCollapsed: () -> Unit = {},
    itemView1: @Composable (Int) -> Unit,
) {
    // With no pages, no segment, timer or pager is set up.
    if (imageCount <= 0) return
    val pagerState = rememberPagerState()
    val scope = rememberCoroutineScope()
    val progress = remember { Animatable(0f) }
    val expanded = remember { mutableStateOf(false) }
    // Used only as an effect key: bumping it restarts the timer even when a jump lands on the page
    // already shown, as when stepping back from page 0.
    val restart = remember { mutableStateOf(0) }

    // Past the end it calls onFinish without moving or resetting the fill. Otherwise the order
    // matters: the fill is zeroed before the scroll, so the new page's segment never shows the old
    // fill. The counter is bumped last, so the restarted timer reads a fill of 0.
    fun goTo(page: Int) {
        when {
            page >= imageCount -> onFinish()
            else -> scope.launch {
                progress.snapTo(0f)
                // A negative target, from a left tap on page 0, is clamped to 0, so the first page
                // plays again.
                pagerState.scrollToPage(page.coerceAtLeast(0))
                restart.value++
            }
        }
    }

    // Restarts for each page, and pauses (keeping the filled part) while the description is open.
    LaunchedEffect(pagerState.currentPage, expanded.value, restart.value) {
        // While expanded the effect ends at once. The Animatable keeps its value, so collapsing
        // resumes from the same fill.
        if (expanded.value) return@LaunchedEffect
        // Only the unfilled share is timed, so the fill speed stays the same after a pause. For
        // example, with 5 seconds and 0.4 already filled, remaining is 0.6 × 5000 = 3000 ms.
        val remaining = ((1f - progress.value) * autoProgressDuration * 1000).toInt()
        progress.animateTo(1f, tween(durationMillis = remaining, easing = LinearEasing))
        // Reached only when the animation ends without being cancelled by a key change; on the
        // last page this calls onFinish.
        goTo(pagerState.currentPage + 1)
    }

    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            for (index in 0 until imageCount) {
                LinearProgressIndicator(
                    progress = when {
                        // Earlier pages show full and later ones empty; only the current segment
                        // follows the animation.
                        index < pagerState.currentPage -> 1f
                        index == pagerState.currentPage -> progress.value
                        else -> 0f
                    },
                    modifier = Modifier.weight(1f).height(progressStrokeWidth),
                    color = progressColor,
                    backgroundColor = progressBackGroundColor
                )
            }
        }
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            StoryView(
                count = imageCount,
                pagerState = pagerState,
                onTap = { alignment ->
                    when (alignment) {
                        // Side taps go through goTo, so they reset the fill and restart the timer
                        // just as an automatic step does; a right tap on the last page finishes
                        // the stories.
                        Alignment.LEFT -> if (!skipClickOnImagePress) goTo(pagerState.currentPage - 1)
                        Alignment.RIGHT -> if (!skipClickOnImagePress) goTo(pagerState.currentPage + 1)
                        Alignment.CENTER -> {
                            // The flag is an effect key, so flipping it cancels or resumes the
                            // timer, and the matching callback tells the caller which way it went.
                            expanded.value = !expanded.value
                            if (expanded.value) descriptionItemHasExpanded() else descriptionItemHasCollapsed()
                        }
                    }
                },
                width = maxWidth
            ) { page ->
                itemView1(page)
            }
        }
        // The label follows the current page and is left out when showStatus is false.
        if (showStatus) descriptionLabel(pagerState.currentPage)
    }
}
