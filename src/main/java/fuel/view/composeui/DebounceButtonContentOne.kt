/*
 * Draws the label for the first debounce button. It is 16 sp text in the primary button text
 * colour with a 24 sp line height and 18 dp of space above and below.
 */
package fuel.view.composeui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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

object DebounceButtonContentOne : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // Unlike the other button contents, this one does not enter the RowScope. The text
        // therefore gets no row alignment modifier and keeps the position the row gives it.
        Text(
            text = stringResource(id = StringIds.debounceButtonOneLabel),
            modifier = Modifier
                .padding(top = 18.dp, bottom = 18.dp),
            color = colorResource(id = ColorIds.buttonText),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = thinFont,
            letterSpacing = (-0.01).em,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    }
}
