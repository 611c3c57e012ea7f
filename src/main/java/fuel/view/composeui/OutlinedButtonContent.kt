/*
 * Draws the label of the dialog's outlined button, which ComposableSingletonsAlertDialog pairs
 * with ButtonContent. The text is 13 sp with a 20 sp line height in the primary button text
 * colour. Unlike ButtonContent, it shows no icon.
 */
package fuel.view.composeui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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

object OutlinedButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        p1.run {
            // fillMaxWidth stretches the text across the row's available width, and
            // TextAlign.Center then centres the words horizontally inside that space. Padding is
            // applied only above and below.
            Text(
                text = stringResource(id = StringIds.dialogOutlinedButtonLabel),
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 12.dp)
                    .align(Alignment.CenterVertically)
                    .fillMaxWidth(),
                color = colorResource(id = ColorIds.buttonText),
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
