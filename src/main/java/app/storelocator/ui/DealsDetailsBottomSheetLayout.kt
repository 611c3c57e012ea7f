/*
 * Renders a deal's details as a bottom sheet. DealsDetailsBottomSheet draws a white surface with
 * rounded top corners, and DealsDetailsColumn places a close-button row, a divider and a lazy list
 * inside it. The list holds a single item, DealsItemContent, which lays out the deal's image, type
 * chip, title, expiry line, description, note and legal text from a DealsItemDBModel. One
 * LazyListState is created at the top and shared by the divider choice and the list, so both read
 * the same scroll position. buildExpiryMessage turns the deal's expires field into the expiry
 * text.
 */
package app.storelocator.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.ralsator.android.secommon.util.DateTimeUtil
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel
import com.ralsator.android.secommon.util.compose.basisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.basisGrotesqueProMedium
import com.ralsator.android.secommon.util.compose.rightGrotesqueBold
import deal.DealType
import deal.DealTypeUtils
import app.res.ColorDimens
import app.res.DrawableIds
import com.pelvitec.eleven.selfcheckout.StringResources

/**
 * Entry point for the sheet; onClick defaults to a no-op and is only wired to the close icon, so
 * callers must pass it for the icon to dismiss anything.
 */
@Composable
fun DealsDetailsBottomSheet(
    deal: DealsItemDBModel,
    onClick: () -> Unit = {},
) {
    // Remembered here so it survives recomposition, and passed down so the divider check and the
    // LazyColumn observe one shared scroll state.
    val listState = rememberLazyListState()

    // The same shape is used for the Surface outline and for clipping the inner column, so content
    // cannot draw past the rounded top corners.
    val topRoundedShape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    )

    Surface(
        // Lets the sheet take part in the hosting view's nested scrolling
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = topRoundedShape,
        color = Color.White
    ) {

        // fillMaxSize inside a wrapContentHeight surface lets the column take the space the
        // surface ends up with; the clip reuses topRoundedShape.
        val columnModifier = Modifier
            .fillMaxSize()
            .clip(topRoundedShape)

        DealsDetailsColumn(deal,
            listState,
            onClick,
            columnModifier)


    }


}

/**
 * Stacks the fixed header row and divider above the scrolling list, so only the list content moves
 * when the user scrolls.
 */
@Composable
private fun DealsDetailsColumn(
    deal: DealsItemDBModel,
    listState: LazyListState,
    onClick: () -> Unit,
    modifier: Modifier
) {

    Column(
        modifier = modifier
    ) {
        // A fixed 56dp header with Arrangement.End keeps the close icon at the trailing edge.
        Row(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                .padding(0.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clickable comes before padding in the chain, so the 15dp padding counts as part of
            // the tap area.
            Image(
                painter = painterResource(DrawableIds.closeIcon),
                contentDescription = "",
                modifier = Modifier
                    .clickable(onClick = onClick)
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .padding(
                        top = 15.dp,
                        end = 15.dp,
                        bottom = 15.dp
                    ),
                contentScale = ContentScale.FillBounds
            )
        }

        // The divider colour follows the list's scroll position
        val isLastItemVisible = isAtTop(listState).value

        // A true result draws the divider in dividerDefault, and false switches it to
        // dividerScrolled; both lines stay 1dp thick.
        if (isLastItemVisible) {
            DividerLine(
                thickness = 1,
                color = ColorDimens.dividerDefault
            )
        } else {
            DividerLine(
                thickness = 1,
                color = ColorDimens.dividerScrolled
            )
        }

        // Uses the shared listState, so scrolling this list is what changes the result that picks
        // the divider colour above.
        LazyColumn(
            state = listState,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // All details sit in one item, so they scroll as a single block rather than as
            // separate rows.
            item {
                DealsItemContent(deal = deal)
            }
        }
    }

}

/**
 * A null or empty expires gives a fixed "points transactions are final" line. Otherwise the value
 * is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss'Z' and reformatted as MM/dd/yy after "Offer
 * expires".
 */
private fun buildExpiryMessage(deal: DealsItemDBModel): String {
    return if (deal.expires.isNullOrEmpty()) {
        "All points transactions are final."
    } else {
        "Offer expires ${
            DateTimeUtil.convertTimeFormat(
                deal.expires,
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "MM/dd/yy"
            )
        }"
    }
}

@Composable
private fun DealsItemContent(deal: DealsItemDBModel) {

    // Fixed at 210x210dp; the placeholder drawable shows until Coil loads imageLarge, and
    // FillWidth scales the image to the box width.
    AsyncImage(
        model = deal.imageLarge,
        contentDescription = "",
        modifier = Modifier
            .width(210.dp)
            .height(210.dp),
        placeholder = painterResource(DrawableIds.imagePlaceholder),
        contentScale = ContentScale.FillWidth
    )

    // Padding is applied before background, so the 24dp top gap stays outside the pill colour. The
    // 100dp corner radius is more than half the row height, so both ends come out fully rounded.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(
                top = 24.dp
            )
            .background(
                color = colorResource(ColorDimens.dealTypeBackground),
                shape = RoundedCornerShape(100.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null type falls back to "UNKNOWN_DEAL" before lookup, so fromValue always receives a
        // string.
        val dealType = DealType.fromValue(deal.type ?: "UNKNOWN_DEAL")
        val iconResId = DealTypeUtils.getIconRes(dealType)
        // When getIconRes returns null, the chip shows only the title text, with no icon.
        if (iconResId != null) {
            // Background is applied before the 4dp padding and size, so a ring of
            // dealTypeIconBackground shows around the 36dp icon.
            Image(
                painter = painterResource(iconResId),
                contentDescription = "",
                modifier = Modifier
                    .background(
                        color = colorResource(ColorDimens.dealTypeIconBackground),
                        shape = RoundedCornerShape(100.dp)
                    )
                    .padding(4.dp)
                    .height(36.dp)
                    .width(36.dp),
                contentScale = ContentScale.Fit
            )
        }

        // Resolves the type again with the same fallback, giving the same DealType as dealType
        // above.
        Text(
            text = stringResource(
                id = DealTypeUtils.getTitleRes(
                    DealType.fromValue(
                        deal.type
                            ?: "UNKNOWN_DEAL"
                    )
                )
            ),
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 24.dp,
                    bottom = 16.dp
                )
                .wrapContentSize(),
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = basisGrotesqueProBold,
            letterSpacing = (-0.1f).sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }

    // A null title renders as empty text, and maxLines cuts longer titles off after two lines.
    Text(
        text = deal.title ?: "",
        modifier = Modifier
            .padding(
                start = 20.dp,
                top = 10.dp,
                end = 20.dp
            )
            .wrapContentSize(),
        color = colorResource(ColorDimens.textPrimary),
        fontSize = 28.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = rightGrotesqueBold,
        letterSpacing = (-0.6f).sp,
        textAlign = TextAlign.Center,
        lineHeight = 32.sp,
        maxLines = 2
    )


    // Text comes from buildExpiryMessage, so it is never empty.
    Text(
        text = buildExpiryMessage(deal),
        modifier = Modifier
            .padding(
                start = 20.dp,
                top = 10.dp,
                end = 20.dp
            )
            .wrapContentSize(),
        color = colorResource(ColorDimens.expiryText),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = basisGrotesqueProMedium,
        letterSpacing = (-0.1f).sp,
        textAlign = TextAlign.Center,
        lineHeight = 24.sp
    )

    // fillMaxWidth with TextAlign.Start left-aligns this header across the full width, unlike the
    // centred chip, title and expiry lines above it.
    Text(
        text = stringResource(StringResources.dealDetailsHeader),
        modifier = Modifier
            .padding(
                start = 20.dp,
                top = 24.dp,
                end = 20.dp
            )
            .fillMaxWidth(),
        color = colorResource(ColorDimens.textPrimary),
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = basisGrotesqueProBold,
        letterSpacing = (-0.2f).sp,
        textAlign = TextAlign.Start,
        lineHeight = 24.sp
    )

    // Null gives empty text, and descriptions longer than two lines are truncated.
    Text(
        text = deal.description ?: "",
        modifier = Modifier
            .padding(
                start = 20.dp,
                top = 8.dp,
                end = 20.dp
            )
            .fillMaxWidth(),
        color = colorResource(ColorDimens.textSecondary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = basisGrotesqueProMedium,
        letterSpacing = (-0.1f).sp,
        textAlign = TextAlign.Start,
        lineHeight = 24.sp,
        maxLines = 2
    )

    // The 24dp bottom padding spaces the note from the thick divider below.
    Text(
        text = stringResource(StringResources.dealDetailsNote),
        modifier = Modifier
            .padding(
                start = 20.dp,
                top = 8.dp,
                end = 20.dp,
                bottom = 24.dp
            )
            .fillMaxWidth(),
        color = colorResource(ColorDimens.noteText),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = basisGrotesqueProMedium,
        letterSpacing = (-0.1f).sp,
        textAlign = TextAlign.Start,
        lineHeight = 24.sp,
        maxLines = 2
    )

    // An 8dp band separates the deal body from the legal text.
    DividerLine(
        thickness = 8,
        color = ColorDimens.dividerDefault
    )

    // Unlike the description, legal text has no maxLines, so it shows in full; the 40dp bottom
    // padding ends the scroll content.
    Text(
        text = deal.legalText ?: "",
        modifier = Modifier
            .padding(
                start = 20.dp,
                top = 24.dp,
                end = 20.dp,
                bottom = 40.dp
            )
            .fillMaxWidth(),
        color = colorResource(ColorDimens.textSecondary),
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = basisGrotesqueProMedium,
        letterSpacing = (-0.1f).sp,
        textAlign = TextAlign.Start,
        lineHeight = 20.sp
    )


}
