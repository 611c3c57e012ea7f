/*
 * Draws a full-width warning strip: a warning icon at the top left with the caller's text beside
 * it, on a background colour from resources. The caller's modifier is applied first, then the
 * background, then the 24dp horizontal and 16dp vertical padding, so the colour also fills the
 * padded margin. The icon and text are both aligned to the top, so a long, wrapping message grows
 * the strip downwards while the icon stays beside its first line.
 */
package app.storelocator.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import app.res.ColorDimens
import app.res.DrawableIds
import com.ralsator.android.secommon.util.compose.basisGrotesqueProMedium

@Composable
fun WarningBanner(
    modifier: Modifier = Modifier,
    text: String = ""
) {
    // Because fillMaxWidth comes after padding, the strip stays the full parent width while its
    // content is inset 24dp on each side.
    Row(
        modifier = modifier
            .background(
                color = colorResource(ColorDimens.warningBannerBackground)
            )
            .padding(
                horizontal = 24.dp,
                vertical = 16.dp
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 3dp top padding moves the icon down from the row's top edge, where the text's first
        // line also starts.
        Image(
            painter = painterResource(DrawableIds.warningIcon),
            contentDescription = "",
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(
                    top = Dp(3F)
                )
                .align(Alignment.Top)
        )
        // The text is the only weighted child, so weight(0.9f) gives it all the width left after
        // the icon, whatever the weight value is. fillMaxWidth then fills that slot, and the 16dp
        // start padding keeps the text clear of the icon.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = Dp(16f)
                )
                .weight(
                    weight = 0.9f
                ),
            color = colorResource(ColorDimens.textPrimary),
            fontSize = TextUnit(13F, TextUnitType.Sp),
            fontFamily = basisGrotesqueProMedium,
            letterSpacing = TextUnit(-0.2f, TextUnitType.Sp),
            textAlign = TextAlign.Start,
            lineHeight = TextUnit(20f, TextUnitType.Sp)
        )
    }
}
