/*
 * Draws the label for the second debounce button. It is 13 sp text with a 20 sp line height in the
 * alternate button text colour, padded 24 dp at the sides and 12 dp above and below.
 */
package fuel.view.composeui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.fuel.res.ColorIds
import app.resources.StringIds

object DebounceButtonContentTwo : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // Running inside the RowScope makes align available, so the label is centred vertically
        // when the row is taller than the text.
        p1.run {
            // Padding is applied before wrapContentWidth, so the insets count toward the measured
            // width. For example, a 100 dp wide label occupies 148 dp.
            Text(
                text = stringResource(id = StringIds.debounceButtonTwoLabel),
                modifier = Modifier
                    .padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 12.dp)
                    .align(Alignment.CenterVertically)
                    .wrapContentWidth(),
                color = colorResource(id = ColorIds.buttonTextAlternate),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = thinFont,
                letterSpacing = (-0.1).em,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
    }
}
