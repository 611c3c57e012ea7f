/*
 * Draws a white price-breakdown panel with rounded top corners for fuel offers in Jetpack Compose.
 * FuelOfferBreakDown is the entry point. It draws a close row and then a lazy list holding a
 * centred header, one row per offer, and one price-comparison section picked from four boolean
 * flags. The section composables below hold no state. Each one gets preformatted price label
 * strings, read from a FuelDataDBModel, plus the caller's disclaimer text, and repeats the same
 * label-and-price row layout. The only thing that flows back out is the onClick callback fired by
 * the close icon.
 */
package fuel.view.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralsator.android.fuel.model.database.FuelDataDBModel
import fuel.R
import fuel.offer.FuelOfferData

/**
 * Entry point for the panel. Every parameter has a default, so it can be called with nothing and
 * still renders the header and the YourPriceDetails section with empty prices. The flags are not
 * exclusive: the when below gives them a fixed priority.
 */
@Composable
fun FuelOfferBreakDown(
    showFirst: Boolean = false,
    showSecond: Boolean = false,
    showThird: Boolean = false,
    showFourth: Boolean = false,
    offers: List<FuelOfferData>? = null,
    disclaimerText: String = "",
    model: FuelDataDBModel? = null,
    onClick: () -> Unit = {}
) {
    // Remembered so the list keeps its scroll position across recompositions. Nothing else reads
    // it, so it only matters if someone needs to scroll the list from code.
    val listState = rememberLazyListState()
    // rememberNestedScrollInteropConnection hands the lazy list's scroll deltas to an enclosing
    // View-based scrolling parent. Without it, a hosting View container would not see the inner
    // list's scrolling. Only the top two corners are rounded, matching a panel that rises from the
    // bottom of the screen.
    Surface(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
        color = Color.White
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Clipped to the same top-rounded shape as the Surface, so nothing in the close row
            // draws past the panel's curved corners.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
            ) {
                // The fixed 56dp height sets the close bar's size no matter how big the icon is,
                // and Arrangement.End pins the icon to the right edge.
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .height(56.dp)
                        .fillMaxWidth()
                ) {
                    // Padding comes before clickable in the modifier chain, so the tap area is
                    // only the icon inside the padding. Swapping the order would grow the touch
                    // target to include the 15dp and 26dp margins.
                    Image(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = "",
                        modifier = Modifier
                            .wrapContentHeight()
                            .wrapContentWidth()
                            .padding(top = 15.dp, end = 26.dp, bottom = 15.dp)
                            .clickable(onClick = onClick),
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
            // Given no height or weight, the list sizes to its content inside the wrap-content
            // Column and Surface, and its scrolling only comes into play when the parent limits
            // its height.
            LazyColumn(
                modifier = Modifier,
                state = listState,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The header is the first list item, so it scrolls with the content rather than
                // staying fixed under the close row.
                item {
                    PriceBreakdownHeader()
                }
                // A null offers list becomes empty through orEmpty, which leaves only the header
                // and the price section. Offers appear in list order, one ShowOfferBreakDownList
                // row each.
                items(offers.orEmpty()) { offer ->
                    ShowOfferBreakDownList(offer)
                }
                // Price comparison section picked by the offer state flags
                item {
                    // Falls back to an empty string when model is null or its lockedPriceLabel is
                    // null. That empty string is then drawn as the price.
                    val lockedPrice = model?.lockedPriceLabel.orEmpty()
                    // Only the first grade response is read. A null model, a null list, an empty
                    // list or a null label all give an empty station price.
                    val stationPrice = model?.gradeResponses?.firstOrNull()?.originalStreetPriceLabel.orEmpty()
                    // The first true flag wins, checked in the order fourth, first, third, second.
                    // For example, showFirst = true with showSecond = true draws only
                    // LPEqualToSPDetails, and all four false falls through to YourPriceDetails
                    // with the locked price.
                    when {
                        // This branch reads the offer price instead of the locked price. In
                        // every branch disclaimerText travels as the title argument, which each
                        // section draws as the detail line under its price row.
                        showFourth -> PriceNotLockedDetails(disclaimerText, model?.gradeResponses?.firstOrNull()?.finalPriceLabel.orEmpty())
                        // The equal case needs just one price, so the station price is not passed.
                        showFirst -> LPEqualToSPDetails(disclaimerText, lockedPrice)
                        // Here the locked price goes in as subtitle, the row LPLessThanSPDetails
                        // strikes through, and the station price goes in as value, drawn normally.
                        showThird -> LPLessThanSPDetails(disclaimerText, lockedPrice, stationPrice)
                        // The reverse of the branch above: the locked price is drawn normally and
                        // the station price, passed as value, is the struck row.
                        showSecond -> LPGreaterThanSPDetails(disclaimerText, lockedPrice, stationPrice)
                        else -> YourPriceDetails(disclaimerText, lockedPrice)
                    }
                }
            }
        }
    }
}

/**
 * Single price row for the equal case, followed by a centred disclaimer. Bottom padding is zero so the note
 * sits directly under the detail line.
 */
@Composable
fun LPEqualToSPDetails(title:String,subtitle:String) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 0.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth()
        ) {
            // weight(1f) gives the label whatever width is left after the price text is measured.
            // A long label is therefore cut to one line with an ellipsis while the price keeps its
            // full width. Every label-and-price row in this file follows the same pattern.
            Text(
                text = stringResource(R.string.price_label),
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.text_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = titleFontFamily,
                letterSpacing = (-0.2).sp,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The displayed text comes from getSuperScriptedStringFromDollars, called with the
            // subtitle, an 11.sp size and the row colour. The Text-level colour, size and font
            // apply to any part of the returned text that does not carry its own style.
            Text(
                text = getSuperScriptedStringFromDollars(subtitle, 11.sp, colorResource(R.color.text_primary)),
                color = colorResource(R.color.text_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = titleFontFamily,
                letterSpacing = (-0.2).sp,
                textAlign = TextAlign.End,
                lineHeight = 24.sp
            )
        }
        // The caller's title is drawn here as a smaller detail line in the detail colour, under
        // the label-and-price row.
        Text(
            text = title,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            color = colorResource(R.color.text_detail),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = bodyFontFamily,
            letterSpacing = (-0.1).sp,
            textAlign = TextAlign.Start,
            lineHeight = 20.sp
        )
    }
    // Emitted after the Column, outside its 20dp padding. The note text comes from a string
    // resource, not from the caller.
    GenericDisclaimerCenterAligned(stringResource(R.string.lp_equal_to_sp_note), 16, 34)
}

/**
 * Draws two stacked price blocks followed by a divider. From FuelOfferBreakDown, subtitle is the
 * locked price in the normal colour and value is the station price, struck through. The same title
 * text appears under both blocks.
 */
@Composable
fun LPGreaterThanSPDetails(title:String,subtitle:String,value:String) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 18.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.price_label),
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.text_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = titleFontFamily,
                letterSpacing = (-0.2).sp,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = getSuperScriptedStringFromDollars(subtitle, 11.sp, colorResource(R.color.text_primary)),
                color = colorResource(R.color.text_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = titleFontFamily,
                letterSpacing = (-0.2).sp,
                textAlign = TextAlign.End,
                lineHeight = 24.sp
            )
        }
        Text(
            text = title,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            color = colorResource(R.color.text_detail),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = bodyFontFamily,
            letterSpacing = (-0.1).sp,
            textAlign = TextAlign.Start,
            lineHeight = 20.sp
        )
    }
    // Bottom padding is zero so that the divider's own 12dp top padding alone sets the gap below
    // this block's detail line.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 0.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Uses the second price label resource, so this block's wording differs from the first
            // block even though the layout is the same.
            Text(
                text = stringResource(R.string.second_price_label),
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.text_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = titleFontFamily,
                letterSpacing = (-0.2).sp,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The higher price is shown struck through
            Text(
                text = getSuperScriptedStringFromDollars(value, 11.sp, colorResource(R.color.struck_price)),
                color = colorResource(R.color.struck_price),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = titleFontFamily,
                letterSpacing = (-0.2).sp,
                textAlign = TextAlign.End,
                lineHeight = 24.sp,
                style = TextStyle(textDecoration = TextDecoration.LineThrough)
            )
        }
        Text(
            text = title,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            color = colorResource(R.color.text_detail),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = bodyFontFamily,
            letterSpacing = (-0.1).sp,
            textAlign = TextAlign.Start,
            lineHeight = 20.sp
        )
    }
    // Wraps the Divider in a Surface with an 8dp rounded shape and 20dp side padding, so the
    // separator line stops short of the panel edges.
    Surface(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 16.dp),
        shape = RoundedCornerShape(8.dp)
    ) {
        Divider()
    }
}

/**
 * Mirror of LPGreaterThanSPDetails with the strike moved to the first block. From
 * FuelOfferBreakDown, subtitle is the locked price and value is the station price. No divider
 * follows.
 */
@Composable
fun LPLessThanSPDetails(title:String,subtitle: String,value: String) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 18.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.price_label),
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.text_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = titleFontFamily,
                letterSpacing = (-0.2).sp,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The higher price is shown struck through
            Text(
                text = getSuperScriptedStringFromDollars(subtitle, 11.sp, colorResource(R.color.struck_price)),
                color = colorResource(R.color.struck_price),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = titleFontFamily,
                letterSpacing = (-0.2).sp,
                textAlign = TextAlign.End,
                lineHeight = 24.sp,
                style = TextStyle(textDecoration = TextDecoration.LineThrough)
            )
        }
        Text(
            text = title,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            color = colorResource(R.color.text_detail),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = bodyFontFamily,
            letterSpacing = (-0.1).sp,
            textAlign = TextAlign.Start,
            lineHeight = 20.sp
        )
    }
    // Keeps an 18dp bottom padding, unlike the greater-than case, because no divider follows to
    // supply spacing under the last block.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 18.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.second_price_label),
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.text_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = titleFontFamily,
                letterSpacing = (-0.2).sp,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The station price is drawn in the normal primary colour with no line-through.
            Text(
                text = getSuperScriptedStringFromDollars(value, 11.sp, colorResource(R.color.text_primary)),
                color = colorResource(R.color.text_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = titleFontFamily,
                letterSpacing = (-0.2).sp,
                textAlign = TextAlign.End,
                lineHeight = 24.sp
            )
        }
        Text(
            text = title,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            color = colorResource(R.color.text_detail),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = bodyFontFamily,
            letterSpacing = (-0.1).sp,
            textAlign = TextAlign.Start,
            lineHeight = 20.sp
        )
    }

}

/**
 * Centred 28sp headline, used as the first item of the lazy list.
 */
@Composable
fun PriceBreakdownHeader() {
    // fillMaxWidth together with TextAlign.Center centres the header across the whole panel, not
    // just within its own text width.
    Text(
        text = stringResource(R.string.price_breakdown_header),
        modifier = Modifier
            .padding(top = 13.dp, bottom = 13.dp)
            .fillMaxWidth(),
        color = colorResource(R.color.text_primary),
        fontSize = 28.sp,
        fontWeight = FontWeight.Thin,
        fontFamily = headlineFontFamily,
        letterSpacing = (-0.6).sp,
        textAlign = TextAlign.Center,
        lineHeight = 32.sp
    )
}

/**
 * Single price block with no note or divider, keeping an 18dp bottom padding. FuelOfferBreakDown
 * passes the first grade response's finalPriceLabel as subtitle.
 */
@Composable
fun PriceNotLockedDetails(title:String,subtitle:String) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 18.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.price_label),
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.text_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = titleFontFamily,
                letterSpacing = (-0.2).sp,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = getSuperScriptedStringFromDollars(subtitle, 11.sp, colorResource(R.color.text_primary)),
                color = colorResource(R.color.text_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = titleFontFamily,
                letterSpacing = (-0.2).sp,
                textAlign = TextAlign.End,
                lineHeight = 24.sp
            )
        }
        Text(
            text = title,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            color = colorResource(R.color.text_detail),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = bodyFontFamily,
            letterSpacing = (-0.1).sp,
            textAlign = TextAlign.Start,
            lineHeight = 20.sp
        )
    }

}

/**
 * One row per offer. A null offerTitle or offerDiscount shows as an empty string. The discount is
 * drawn as given, not passed through getSuperScriptedStringFromDollars like the price rows.
 */
@Composable
fun ShowOfferBreakDownList(offer: FuelOfferData){
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp)
    ) {
        // The vertical padding sits on the Row and the horizontal padding on the Column. Adjacent
        // offer rows are therefore 36dp apart, with nothing between them.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 18.dp, bottom = 18.dp)
        ) {
            // The title takes the width left over after the discount, so a long title is
            // ellipsized on one line and the discount is never cut.
            Text(
                text = offer.offerTitle.orEmpty(),
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.text_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = titleFontFamily,
                letterSpacing = (-0.2).sp,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Uses the offer value colour and a normal weight, setting the discount apart from the
            // thin-weight prices in the section rows.
            Text(
                text = offer.offerDiscount.orEmpty(),
                color = colorResource(R.color.offer_value),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = bodyFontFamily,
                letterSpacing = (-0.05).sp,
                textAlign = TextAlign.End,
                lineHeight = 24.sp
            )
        }
    }
}

/**
 * Default section, drawn when no flag is set. It uses its own your-price label, and it styles the
 * title in the offer value colour at 14sp, unlike the other sections. Its 30dp bottom padding ends
 * the list.
 */
@Composable
fun YourPriceDetails(title:String,subtitle:String) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 30.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.your_price_label),
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.text_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = titleFontFamily,
                letterSpacing = (-0.2).sp,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = getSuperScriptedStringFromDollars(subtitle, 11.sp, colorResource(R.color.text_primary)),
                color = colorResource(R.color.text_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = titleFontFamily,
                letterSpacing = (-0.2).sp,
                textAlign = TextAlign.End,
                lineHeight = 24.sp
            )
        }
        // TextAlign.Center only centres lines within the text's own wrapped width, and the Column
        // places that width at the start. A one-line title therefore sits left-aligned, and only a
        // two-line title shows its shorter line centred. Text beyond two lines is cut off.
        Text(
            text = title,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(top = 15.dp),
            color = colorResource(R.color.offer_value),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = bodyFontFamily,
            letterSpacing = (-0.2).sp,
            textAlign = TextAlign.Center,
            lineHeight = 17.sp,
            maxLines = 2
        )
    }

}
