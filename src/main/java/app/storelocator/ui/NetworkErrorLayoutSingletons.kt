/*
 * Holds one RowScope lambda that draws the content of a network-error action: an icon followed by
 * a bold label. The icon, label text and label colour come from resource ids, so the lambda takes
 * no parameters and keeps no state. The Row receiver places the two children side by side and lets
 * the label centre itself vertically against the icon.
 */
package app.storelocator.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import app.res.ColorDimens
import app.res.DrawableIds
import com.pelvitec.eleven.selfcheckout.StringResources
import com.ralsator.android.secommon.util.compose.basisGrotesqueProBold

object NetworkErrorLayoutSingletons {
    /**
     * The Image starts from a fresh Modifier instead of the named modifier. Both are the same
     * empty Modifier, so the result is identical.
     */
    val networkErrorLambda1: @Composable RowScope.() -> Unit = {
        Modifier.let { modifier ->
            Image(
                painter = painterResource(DrawableIds.networkErrorButtonIcon),
                contentDescription = "",
                modifier = Modifier.wrapContentSize(),
                contentScale = ContentScale.Inside
            )
            // padding(12dp) applies to all four sides before wrapContentSize, so the label takes
            // its text size plus 24dp in each direction. The 12dp start padding also forms the gap
            // after the icon.
            Text(
                text = stringResource(StringResources.networkErrorButtonText),
                modifier = modifier
                    .padding(Dp(12F))
                    .align(Alignment.CenterVertically)
                    .wrapContentSize(),
                color = colorResource(ColorDimens.textPrimary),
                fontSize = TextUnit(13F, TextUnitType.Sp),
                fontFamily = basisGrotesqueProBold,
                letterSpacing = TextUnit(-0.1f, TextUnitType.Sp),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                lineHeight = TextUnit(20f, TextUnitType.Sp)
            )
        }
    }
}
