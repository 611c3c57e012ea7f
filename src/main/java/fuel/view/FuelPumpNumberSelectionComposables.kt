/*
 * Holds fixed composable lambdas with no parameters and no state: one shows the loader, one lays
 * out a full-width header with an icon and a title, and one renders a button label. Each is a val,
 * so every caller that passes it as content gets the same lambda instance. Text comes from string
 * resources and is resolved on each composition. The header and the label share the thin font
 * family and weight, 12.dp padding and vertical centering; the label is larger, with more line
 * height and tighter spacing.
 */
package fuel.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralsator.android.fuel.res.ColorRes
import app.resources.StringIds
import fuel.view.composeui.FuelLoader
import fuel.view.composeui.thinFont

object FuelPumpNumberSelectionComposables {


    /**
     * Calls FuelLoader with no arguments, so its size and look come entirely from FuelLoader.
     */
    val lambda1 : @Composable () -> Unit =
        {
            FuelLoader()
        }

    /**
     * The row takes the full width and only the height of its tallest child; defaultMinSize(0.dp,
     * 0.dp) and padding(0.dp) add no constraint or space.
     */
    val lambda2: @Composable () -> Unit =
        {
            Row(
                modifier = Modifier
                    .defaultMinSize(0.dp, 0.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(0.dp)
            ) {

                // The drawable comes from ColorRes.headerIcon; ContentScale.Fit keeps its aspect
                // ratio, and there is no end padding, so the gap to the title is the title's own
                // 12.dp start padding.
                Image(
                    painter = painterResource(id = ColorRes.headerIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = 20.dp, top = 12.dp, bottom = 12.dp),
                    contentScale = ContentScale.Fit
                )

                // align is the RowScope modifier that centers the title vertically against the
                // icon; the second padding(0.dp) adds nothing after the 12.dp on every side.
                Text(
                    text = stringResource(StringIds.headerTitle),
                    modifier = Modifier
                        .padding(12.dp)
                        .padding(0.dp)
                        .align(Alignment.CenterVertically)
                        .wrapContentSize(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Thin,
                    fontFamily = thinFont,
                    letterSpacing = (-0.1).sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )

            }
        }

    /**
     * The RowScope receiver is required because align(CenterVertically) exists only in a row, so
     * this can be passed only to a Row-based content slot.
     */
    val buttonContent: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(StringIds.buttonLabel),
                modifier = Modifier
                    .padding(12.dp)
                    .padding(0.dp)
                    .align(alignment = Alignment.CenterVertically)
                    .wrapContentSize(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = thinFont,
                letterSpacing = (-0.2).sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        }

}
