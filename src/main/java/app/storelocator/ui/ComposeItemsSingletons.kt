/*
 * Holds a composable lambda that stacks an image, a bold title and a smaller message in a
 * full-width column, with each child centred horizontally. The artwork, strings and text colour
 * come from resource ids, so the lambda takes no parameters and keeps no state, and callers only
 * need to place it. Both text blocks use the same colour resource and the same slight negative
 * letter spacing.
 */
package app.storelocator.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import com.ralsator.android.secommon.util.compose.basisGrotesqueProMedium

object ComposeItemsSingletons {
    /**
     * Modifier.let only names the empty Modifier as modifier. Each child starts its own chain from
     * that empty value, so the column's fill and padding do not carry into the children. The zero
     * padding on all four sides leaves the layout unchanged.
     */
    val composeItemsLambda1: @Composable () -> Unit =  {
        Modifier.let { modifier ->
            Column(
                modifier = modifier
                    .fillMaxWidth(1f)
                    .padding(
                        top = Dp(0F),
                        start = Dp(0F),
                        bottom = Dp(0F),
                        end = Dp(0F)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // ContentScale.Inside keeps the drawable at its own size unless it is larger than
                // the space it gets. In that case it shrinks the drawable and keeps its aspect
                // ratio; it never enlarges it.
                Image(
                    painter = painterResource(DrawableIds.composeItemsImage),
                    contentDescription = "",
                    modifier = modifier.wrapContentSize(),
                    contentScale = ContentScale.Inside
                )
                // The title sits 8dp below the image, spans the column width and centres its text.
                // Its 24sp line height is 6sp taller than the 18sp font.
                Text(
                    text = stringResource(StringResources.composeItemsTitle),
                    modifier = modifier
                        .padding(
                            top = Dp(8F),
                            start = Dp(0F),
                            bottom = Dp(0F),
                            end = Dp(0F)
                        )
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = colorResource(ColorDimens.composeItemsText),
                    fontSize = TextUnit(18F, TextUnitType.Sp),
                    fontFamily = basisGrotesqueProBold,
                    letterSpacing = TextUnit(-0.1f, TextUnitType.Sp),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                    lineHeight = TextUnit(24f, TextUnitType.Sp)
                )
                // Padding comes before fillMaxWidth, so the 45dp insets are taken out of the
                // width. In a 360dp column the message wraps within 270dp, which keeps its lines
                // narrower than the title's.
                Text(
                    text = stringResource(StringResources.composeItemsMessage),
                    modifier = modifier.padding(
                        top = Dp(8F),
                        start = Dp(45F),
                        bottom = Dp(0F),
                        end = Dp(45F)
                    ).fillMaxWidth()
                        .wrapContentHeight(),
                    color = colorResource(ColorDimens.composeItemsText),
                    fontSize = TextUnit(13F, TextUnitType.Sp),
                    fontFamily = basisGrotesqueProMedium,
                    letterSpacing = TextUnit(-0.1f, TextUnitType.Sp),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Medium,
                    lineHeight = TextUnit(20f, TextUnitType.Sp)
                )
            }
        }
    }
}
