/*
 * Shows a full-screen loading state: a surface painted in a resource color fills the available
 * space, with a circular progress spinner centred inside it.
 */
package fuel.view.composeui

import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.fuel.res.ThemeColors

/**
 * Colors are resource ids resolved through colorResource, not Color values; size and strokeWidth
 * are plain Ints read as dp, so the defaults give a 58 by 58 dp spinner with a 5 dp ring.
 */
@Composable
fun FuelLoader(
        @ColorRes surfaceColor: Int = ThemeColors.loaderBackground,
        @ColorRes indicatorColor: Int = ThemeColors.loaderIndicator,
        size: Int = 58,
        strokeWidth: Int = 5,
) {
    Surface(
            modifier = Modifier
                    .fillMaxSize(),
            color = colorResource(id = surfaceColor)) {
        // The 40 dp padding shrinks the area the spinner is centred in, on both axes.
        Column(
                modifier = Modifier
                        .fillMaxSize()
                        .padding(40.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                    modifier = Modifier
                            .width(size.dp)
                            .height(size.dp), color = colorResource(id = indicatorColor), strokeWidth = strokeWidth.dp)
        }

    }
}
