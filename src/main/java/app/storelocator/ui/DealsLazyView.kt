/*
 * Renders horizontally scrolling deal cards from DealsItemDBModel rows using Jetpack Compose.
 * DealsLazyRow lays out the list and hands each qualifying item to DealCard, which splits a
 * fixed-size card into a text column (DealInformation) and a thumbnail loaded by Coil.
 * DealInformation stacks DealType, title, description and the expiry line from getExpiryText. Taps
 * travel back to the caller only through the onDealSelected callback, passed down unchanged from
 * DealsLazyRow to each card.
 */
package app.storelocator.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.ralsator.android.secommon.R
import com.ralsator.android.secommon.util.DateTimeUtil
import com.ralsator.android.secommon.util.compose.basisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.basisGrotesqueProMedium
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel
import deal.getDealTypeIcon
import deal.getDealTypeText

/**
 * Draws one fixed 300 by 170 dp card; the 170 dp information column leaves 130 dp for the image,
 * which loses 16 dp more to its end padding, so the thumbnail is at most 114 dp wide.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DealCard(
    model: DealsItemDBModel,
    onDealSelected: (DealsItemDBModel) -> Unit = {},
) {
    // remember keeps one Throttler per card across recompositions, so every tap on the same card
    // goes through the same instance rather than a fresh one.
    val throttler = remember { Throttler.create() }
    // Because onDoubleClick is non-null, combinedClickable waits out the double-tap timeout before
    // calling onClick, so a single tap reaches onDealSelected with a short delay.
    Row(
        modifier = Modifier
            .background(Color.White)
            .width(300.dp)
            .height(170.dp)
            .clip(RoundedCornerShape(16.dp))
            .dashedBorder(
                1.dp,
                colorResource(id = R.color.white_light),
                RoundedCornerShape(16.dp),
                4.dp,
                6.dp
            )
            .combinedClickable(
                onLongClick = {},
                onDoubleClick = {},
                onClick = {
                    throttler.throttle { onDealSelected(model) }
                }
            )
    ) {
        // Left-side information section
        DealInformation(
            modifier = Modifier
                .width(170.dp)
                .padding(start = 16.dp, top = 16.dp, end = 10.dp, bottom = 16.dp),
            model = model
        )
        // Right-side image section
        AsyncImage(
            model = model.imageThumb,
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(
                    top = 16.dp, // Add 16dp padding on top
                    end = 16.dp, // Add 16dp padding on the right
                    bottom = 16.dp // Add 16dp padding on the bottom
                ),
            placeholder = painterResource(id = R.drawable.deal_placeholder),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Shows the deal type as an optional icon followed by upper-cased label text, both resolved from
 * the same DealType.fromValue(type) result.
 */
@Composable
fun DealType(type: String) {
    Row(
        modifier = Modifier
            .background(Color.White)
            .wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // getDealTypeIcon can return null, and in that case only the label is drawn, still with
        // its 3 dp start padding.
        val icon = getDealTypeIcon(deal.DealType.fromValue(type))
        if (icon != null) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                contentScale = ContentScale.FillWidth
            )
        }
        // The label comes from a string resource id, so the upper-casing is applied to the text in
        // the current locale's resources, not to the raw type value.
        Text(
            modifier = Modifier.padding(start = 3.dp),
            text = stringResource(id = getDealTypeText(deal.DealType.fromValue(type))).uppercase(),
            fontFamily = basisGrotesqueProMedium,
            fontWeight = FontWeight.W700,
            fontSize = 13.sp,
            letterSpacing = (-0.01).sp,
            textAlign = TextAlign.Start,
            lineHeight = 20.sp,
            color = colorResource(id = R.color.gray_text)
        )
    }
}


/**
 * Builds the left column: type row, title and description (each capped at two lines with an
 * ellipsis), then the expiry line pinned to the bottom.
 */
@Composable
private fun DealInformation(
    modifier: Modifier = Modifier,
    model: DealsItemDBModel
) {
    Column(
        modifier = modifier
    ) {
        // A null type is replaced with "UNKNOWN_DEAL" before it reaches DealType.fromValue, so
        // that function always gets a non-null string.
        DealType(model.type ?: "UNKNOWN_DEAL")

        // Title
        Text(
            modifier = Modifier.padding(top = 10.dp),
            text = model.title ?: "",
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontFamily = basisGrotesqueProBold,
            fontWeight = FontWeight.W700,
            letterSpacing = (-0.01).sp,
            textAlign = TextAlign.Start,
            color = colorResource(id = R.color.tertiary_text_color),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // Description
        Text(
            modifier = Modifier.padding(top = 2.dp),
            text = model.description ?: "",
            fontSize = 13.sp,
            lineHeight = 18.2.sp,
            fontFamily = basisGrotesqueProMedium,
            fontWeight = FontWeight.W500,
            letterSpacing = (-0.01).sp,
            textAlign = TextAlign.Start,
            color = colorResource(id = R.color.description_text_color),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // fillMaxSize makes this Box take whatever height the column has left inside the 170 dp
        // card, so the expiry text sits at the bottom however many title and description lines are
        // shown.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomStart
        ) {
            // Expire Text
            Text(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(top = 2.dp),
                text = getExpiryText(model),
                fontSize = 11.sp,
                lineHeight = 16.sp,
                fontFamily = basisGrotesqueProMedium,
                fontWeight = FontWeight.W500,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.Start,
                color = colorResource(id = R.color.gray_text),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}


/**
 * Draws nothing at all, not even the background strip, when the list is null or empty.
 */
@Composable
fun DealsLazyRow(
    dealsList: List<DealsItemDBModel>?,
    onDealSelected: (DealsItemDBModel) -> Unit = {},
) {
    // isNullOrEmpty also smart-casts dealsList to non-null for the items call below.
    if (!dealsList.isNullOrEmpty()) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(id = R.color.off_gray_offer)),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            contentPadding = PaddingValues(
                start = 24.dp,
                end = 24.dp,
                bottom = 24.dp
            ),
            userScrollEnabled = true,
        ) {
            // Each list entry gets a lazy item slot, but a card is emitted only when imageThumb,
            // title, description and expirationLabel are all non-null; otherwise the slot composes
            // nothing.
            items(dealsList) { dealData ->
                dealData.apply {
                    // Only deals that have every displayed field are shown
                    if (imageThumb != null && title != null && description != null && expirationLabel != null){
                        // The same onDealSelected lambda is shared by every card, and the tapped
                        // model is passed back as its argument.
                        DealCard(model = dealData, onDealSelected = onDealSelected)
                    }
                }
            }
        }
    }
}

/**
 * Builds the footer text. expires is expected in the pattern yyyy-MM-dd'T'HH:mm:ss'Z' and is
 * reformatted as MM/dd/yy after the "Offer expires " prefix.
 */
fun getExpiryText(model: DealsItemDBModel): String {
    // A null or empty expires gives the fixed "All points transactions are final." message instead
    // of a date, so the formatter is only called with a non-empty string.
    return if (model.expires.isNullOrEmpty()) {
        "All points transactions are final."
    } else {
        "Offer expires " + DateTimeUtil.convertTimeFormat(model.expires, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MM/dd/yy")
    }
}
