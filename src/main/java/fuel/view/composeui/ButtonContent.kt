/*
 * Draws a dialog button's content as an icon followed by a label, both centred vertically in the
 * enclosing row. The object is itself a composable function of RowScope, so it can be passed
 * wherever a button's row content is expected. ComposableSingletonsAlertDialog wraps it as its
 * button lambda.
 */
package fuel.view.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.fuel.res.ColorIds
import com.ralsator.android.fuel.res.ColorRes
import app.resources.StringIds

object ButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // run makes the RowScope the receiver so that the align(Alignment.CenterVertically)
        // modifiers below resolve, since they exist only inside a row.
        p1.run {
            // The icon takes only its own width, which leaves the rest of the row to the label.
            // Crop fills the image bounds and clips any overflow.
            Image(
                painter = painterResource(id = ColorRes.dialogButtonIcon),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterVertically),
                contentScale = ContentScale.Crop
            )
            // The label uses the alternate button text colour at 16 sp with 12 dp of padding on
            // every side.
            Text(
                text = stringResource(id = StringIds.dialogButtonLabel),
                modifier = Modifier
                    .padding(12.dp)
                    .padding(0.dp)
                    .align(Alignment.CenterVertically)
                    .wrapContentWidth(),
                color = colorResource(id = ColorIds.buttonTextAlternate),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = thinFont,
                letterSpacing = (-0.01).em,
                textAlign = TextAlign.Center
            )
        }
    }
}
