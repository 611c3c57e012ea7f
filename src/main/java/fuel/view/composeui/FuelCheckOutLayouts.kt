/*
 * Draws a tappable banner: an icon, then a disclaimer string from resources, in a row with the
 * banner background color. The row sits in a full-width Surface whose top and bottom gaps come
 * from the Int parameters, read as dp. The text is an AnnotatedString with three layers of style.
 * The whole string is accent-colored, 13sp and medium weight, the first 18 characters are bold,
 * and the span starting at "Load" is bold, underlined and annotated. The row, the icon and the
 * text each attach the same onClick through combinedClickable, so a tap on any of them calls it.
 */
package fuel.view.composeui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.fuel.res.ColorIds
import com.ralsator.android.fuel.res.ColorRes
import app.resources.StringIds

/**
 * The opt-in is needed because combinedClickable is experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun YellowBannerWalletDisclaimer(
    onClick:() -> Unit = {},
    bottomPadding:Int = 0,
    topPadding:Int = 0){
// The Surface adds only vertical outer padding; for example, topPadding = 8 gives 8.dp above, and
// the defaults of 0 leave no gap.
Surface(
    modifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .padding(
            0.dp,
            topPadding.dp,
            0.dp,
            bottomPadding.dp
        ),
    ) {
    // The empty onDoubleClick and onLongClick lambdas make those gestures do nothing, so only
    // single taps reach onClick.
    Row(
        modifier = Modifier
            .background(colorResource(ColorIds.bannerBackground))
            .fillMaxWidth()
            .wrapContentHeight()
            .combinedClickable(
                onDoubleClick = {},
                onClick = onClick,
                onLongClick = {},
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The icon has 20dp on each side and 14dp at the bottom but none at the top, so within the
        // vertically centered row it sits slightly raised.
        Image(
            painter = painterResource(id = ColorRes.walletDisclaimerIcon),
            contentDescription = "",
            modifier = Modifier
                .padding(20.dp, 0.dp, 20.dp, 14.dp)
                .combinedClickable(
                    onDoubleClick = {},
                    onClick = onClick,
                    onLongClick = {},
                ),
            contentScale = ContentScale.FillWidth,
        )
        // All index math below runs on this resolved string, so the link span depends on the
        // resource text, not on the literal label.
        val checkoutBannerInsufficientBalance = stringResource(StringIds.walletDisclaimerText)
        val payWithFullyLoadedStr="Load Wallet"
        val ssCheckOut = checkoutBannerInsufficientBalance
        // The link range starts at the first "Load" and spans the length of "Load Wallet".
        val indexedWallet = ssCheckOut.indexOf("Load")
        // For the text "Low balance. Load Wallet", indexOf gives 13 and the end is 13 + 11 = 24,
        // which is exclusive. Without "Load" no link range is styled, and the end is capped at the
        // text length.
        val endIdxIntVal = minOf(indexedWallet+payWithFullyLoadedStr.length, ssCheckOut.length)
        // The base style wraps the single append and so covers every character; the later addStyle
        // spans merge over it.
        val arrangedLinkText=buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = colorResource(ColorIds.accentText),
                    fontFamily = mediumFont,
                    fontWeight = FontWeight.Medium,
                    fontSize = 13.sp,
                    letterSpacing = (-0.1).em,
                )
            ) {
                append(ssCheckOut)
            }
            // The end index is capped so that text shorter than 18 characters is styled to its
            // end; for example, a 12-character text gets bold over 0..12.
            addStyle(
                SpanStyle(
                    fontWeight = FontWeight.Bold,
                    fontFamily = thinFont,
                ),
                0,
                minOf(18, ssCheckOut.length)
            )
            // When "Load" is missing, indexOf returns -1 and the end becomes -1 + 11 = 10; this
            // guard keeps that invalid range from reaching the annotation and style calls.
            if (indexedWallet >= 0) {
            // The tag and the value are both "Load Wallet" over [indexedWallet, endIdxIntVal), so
            // the range can be looked up later by that tag.
            addStringAnnotation(
                tag = payWithFullyLoadedStr,
                annotation = payWithFullyLoadedStr,
                indexedWallet,
                endIdxIntVal
            )


            addStyle(
                SpanStyle(
                    fontWeight = FontWeight.Bold,
                    fontFamily = thinFont,
                    textDecoration = TextDecoration.Underline
                ),
                indexedWallet,
                endIdxIntVal)
            }

        }
        // The text has no left padding because the icon already supplies 20dp on its right; the
        // 12dp top and bottom padding sets the banner's height.
        Text(
            text = arrangedLinkText,
            modifier = Modifier
                .padding(
                    0.0.dp,
                    12.0.dp,
                    20.0.dp,
                    12.0.dp
                )
                .combinedClickable(
                    onDoubleClick = {},
                    onClick = onClick,
                    onLongClick = {},
                ),
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                textAlign = TextAlign.Start,
                lineHeight = 20.0.sp
            )
        )

    }
}
}
