/*
 * Draws the header for pull-to-refresh: a full-width, 80 dp tall box with a 28 dp circular spinner
 * centered horizontally. The spinner has no progress value, so it is indeterminate and always
 * animates; only its tint follows the state passed in.
 */
package fuel.view.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefreshState

@Composable
fun PullRefreshView(swipeRefreshState: SwipeRefreshState, color: Color) {
    // The 80 dp height minus the column's 26 dp top and bottom padding leaves 28 dp, the spinner's
    // own size, so it sits in the vertical middle.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 26.dp, bottom = 26.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The align modifier centers this row even though the column's horizontalAlignment of
            // Start would put it at the left edge.
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // Indicator is only tinted while a refresh is running
                CircularProgressIndicator(
                    modifier = Modifier.width(28.dp).height(28.dp),
                    color = if (swipeRefreshState.isRefreshing) color else Color.LightGray,
                    strokeWidth = 3.dp,
                )
            }
        }
    }
}
