/*
 * Builds a scrollable sheet that lists fuel offer savings: a close header and title, one card per
 * listed offer, an optional total, a disclaimer and an optional points-per-gallon row.
 * FuelOfferSavingsList filters the offers through isEligibleOrOptional and renders each one with
 * FuelSavingTopView. It also counts the offers that isEligibleForSavings accepts, and that count
 * decides where dividers go and whether the total appears. The showAll flag drives every check.
 * When it is false, every offer is listed and any price lock offer becomes a fixed message. When
 * it is true, a price lock offer is listed only with a positive cpg and then shows its
 * description. Offer cards come from FuelSavingsRow, which stacks the title and discount row, an
 * optional description row and the expiry row.
 */
package fuel.view.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralsator.android.fuel.model.database.FuelHubDBModel
import fuel.R

/**
 * A composable function that displays a list of fuel offer savings, including discount information and optional total savings and points earned.
 *
 * @param disclaimerText The disclaimer text to display.
 * @param offers A list of fuel offer items to display.
 * @param totalDiscount The total discount to display.
 * @param showAll Whether all card types are shown; price lock offers without a positive cpg are hidden when true.
 * @param pointsEarned The points earned per gallon, shown when positive.
 * @param onClick Invoked when the close icon is tapped.
 */
@Composable
fun FuelOfferSavingsList(
    disclaimerText: String,
    offers: List<FuelHubDBModel.FuelOfferItemDBModel>,
    totalDiscount: String,
    showAll: Boolean,
    pointsEarned: Int,
    onClick: () -> Unit = {}
) {
    // Remembered so the scroll position of the lazy list survives recomposition.
    val listState = rememberLazyListState()
    // The nested scroll interop connection lets scrolling inside the lazy list cooperate with a
    // nested-scrolling parent in the View system that hosts this composable. The shape rounds only
    // the top two corners.
    Surface(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
        color = Color.White
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Clipping to the same top-rounded shape as the Surface keeps the header and title
            // inside the rounded corners.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
            ) {
                // Header row with the close icon at the end
                Row(
                    modifier = Modifier
                        .height(56.dp)
                        .fillMaxWidth()
                        .padding(0.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Because clickable comes after padding in the modifier chain, the tap area
                    // covers only the icon itself, not the 15 and 26 dp padding around it.
                    Image(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = "",
                        modifier = Modifier
                            .wrapContentHeight()
                            .wrapContentWidth()
                            .padding(top = 15.dp, end = 26.dp, bottom = 15.dp)
                            .clickable(onClick = onClick),
                        contentScale = ContentScale.Fit
                    )
                }
                // The 40 dp horizontal padding is applied before fillMaxWidth, so the centered
                // title wraps within the sheet width minus 80 dp.
                Text(
                    text = stringResource(R.string.fuel_savings_title),
                    modifier = Modifier
                        .padding(horizontal = 40.dp, vertical = 9.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(0.dp)
                        .align(Alignment.CenterHorizontally),
                    color = colorResource(R.color.text_primary),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = titleFontFamily,
                    letterSpacing = (-0.01).sp,
                    textAlign = TextAlign.Center
                )
            }
            // A Lazy column to display a vertical list of items.
            LazyColumn(
                modifier = Modifier,
                state = listState,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Counts the listed offers that isEligibleForSavings accepts. It is updated while
                // the item list is built, so each check below sees only the offers before the
                // current one.
                var count = 0
                offers
                    .filter { isEligibleOrOptional(it, showAll) }
                    .map {
                        // A divider goes before an offer only once at least one counted offer has
                        // been added. With showAll false and offers [Price Lock Savings, A, B],
                        // the price lock message leaves count at 0, so neither it nor A gets a
                        // divider, and only B is preceded by one.
                        if (count > 0 ) {
                            item {
                                Divider()
                            }
                        }
                        item {
                            FuelSavingTopView(it, showAll)
                        }
                        // Price lock offers shown as the message when showAll is false are not
                        // counted, so they never help meet the total condition.
                        if (isEligibleForSavings(it, showAll)) {
                            count++
                        }
                    }
                // The spacer and the total both need at least two counted offers. In the example
                // above count ends at 2, so both appear, while a single savings offer shows no
                // total.
                if (count > 1) {
                    item {
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
                if (count > 1) {
                    item {
                        TotalSavings(totalDiscount)
                    }
                }
                // The disclaimer is always added, even when the filtered list is empty.
                item {
                    FuelSavingsDisclaimer(disclaimerText)
                }
                // The divider and the points row share one lazy item, so they are composed and
                // scrolled together. Zero or negative points add nothing.
                if (isPositive(pointsEarned)) {
                    item {
                        Divider(8.dp, colorResource(R.color.divider), 0.dp)
                        PointsEarned(pointsEarned)
                    }
                }
            }
        }
    }
}

/**
 * Determines whether a fuel offer counts as a savings offer.
 *
 * @param fuelOffer The fuel offer item to check for eligibility.
 * @param showAll Whether all card types are shown.
 * @return False for a price lock offer unless `showAll` is true and its cpg is positive, true otherwise.
 */
private fun isEligibleForSavings(fuelOffer: FuelHubDBModel.FuelOfferItemDBModel, showAll: Boolean): Boolean {
    // A null or non-numeric cpg becomes 0.0 and fails the positive check. For example, cpg "0.10"
    // with showAll true passes, while the same offer with showAll false is rejected before cpg is
    // read.
    if (isPriceLockSavings(fuelOffer)) {
        if (!showAll || (fuelOffer.cpg?.toDoubleOrNull() ?: 0.0) <= 0) return false
    }
    // Any offer not named as a price lock counts, whatever showAll or its cpg.
    return true
}

/**
 * Shows the top view of a fuel offer: the savings row, or a message for a price lock offer when not all card types are shown.
 *
 * @param fuelOffer The fuel offer item to show.
 * @param showAll Whether all card types are shown.
 */
@Composable
private fun FuelSavingTopView(fuelOffer: FuelHubDBModel.FuelOfferItemDBModel, showAll: Boolean) {
    // Only price lock offers get the description row, and only when showAll is true. In
    // FuelOfferSavingsList that case also means their cpg was positive.
    if (isPriceLockSavings(fuelOffer) && showAll) {
        FuelSavingsRow(fuelOffer, true)
    }
    else {
        if (isPriceLockSavings(fuelOffer) && !showAll) {
            // Replaces the whole card with a centered string resource, so the offer's own title,
            // discount and expiry are not shown.
            GenericDisclaimerCenterAligned(stringResource(R.string.price_lock_savings_message), 20, 20)
        }
        else {
            FuelSavingsRow(fuelOffer)
        }
    }
}

// An offer is listed when it is eligible for savings or when not all card types are shown
private fun isEligibleOrOptional(fuelOffer: FuelHubDBModel.FuelOfferItemDBModel, showAll: Boolean): Boolean {
    // With showAll false this is always true, so nothing is filtered. With showAll true it reduces
    // to isEligibleForSavings.
    return isEligibleForSavings(fuelOffer, showAll) || !showAll
}

private fun isPositive(value: Int): Boolean {
    return value > 0
}

/**
 * Matches the name exactly and case-sensitively. A null name yields false, so such an offer is
 * treated as a regular savings offer.
 */
private fun isPriceLockSavings(fuelOffer: FuelHubDBModel.FuelOfferItemDBModel): Boolean {
    return fuelOffer.name?.equals("Price Lock Savings", ignoreCase = false) ?: false
}

/**
 * A composable function that displays a savings card with its title, discount, optional description and expiry row.
 *
 * @param fuelOffer The fuel offer item to display.
 * @param showDescription Whether to show the offer description.
 */
@Composable
private fun FuelSavingsRow(fuelOffer: FuelHubDBModel.FuelOfferItemDBModel, showDescription: Boolean = false) {
    // The 20 dp bottom padding comes after the white background in the chain, so it lies inside
    // the white card area.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(Color.White)
            .padding(bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Title and discount split the row 70/30 by weight. A null title or discount renders
            // as empty text rather than removing its slot.
            Text(
                text = fuelOffer.title ?: "",
                modifier = Modifier
                    .padding(start = 20.dp, top = 20.dp)
                    .padding(0.dp)
                    .weight(0.7f),
                color = colorResource(R.color.text_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = boldFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
            Text(
                text = fuelOffer.totalDiscount ?: "",
                modifier = Modifier
                    .padding(start = 8.dp, top = 20.dp, end = 20.dp)
                    .padding(0.dp)
                    .weight(0.3f),
                color = colorResource(R.color.text_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = mediumFont,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.End,
                lineHeight = 24.sp
            )
        }
        // Even when this passes, SavingsCardDescriptionRow draws its text only if the offer also
        // has a non-blank expiration.
        if (showDescription && !fuelOffer.description.isNullOrBlank()) {
            SavingsCardDescriptionRow(fuelOffer)
        }
        // The expiry row is always composed, even for offers with no expiration, since it can
        // still hold the intro badge.
        SavingsCardExpiryRow(fuelOffer)
    }
}


/**
 * Shows the points label and value; FuelOfferSavingsList adds it only for positive points.
 */
@Composable
private fun PointsEarned(pointsEarned: Int) {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(Color.White)
            .padding(bottom = 40.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Uses the same 70/30 weights and 20 dp insets as the offer and total rows, so the label
        // and value columns align with theirs.
        Text(
            text = stringResource(R.string.points_earned),
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp)
                .padding(0.dp)
                .weight(0.7f),
            color = colorResource(R.color.text_primary),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = boldFontFamily,
            letterSpacing = (-0.01).sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
        // The value is the raw integer followed by the unit, so 5 becomes "5pts/gal".
        Text(
            text = "${pointsEarned}pts/gal",
            modifier = Modifier
                .padding(start = 8.dp, top = 20.dp, end = 20.dp)
                .padding(0.dp)
                .weight(0.3f),
            color = colorResource(R.color.text_primary),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = boldFontFamily,
            letterSpacing = (-0.01).sp,
            textAlign = TextAlign.End,
            lineHeight = 24.sp
        )
    }
}

@Composable
private fun FuelSavingsDisclaimer(text: String) {
    // The text is shown as passed, centered, with a larger 24 dp padding below it than above.
    Text(
        text = text,
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(20.dp, 15.dp, 20.dp, 24.dp),
        color = colorResource(R.color.text_secondary),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = regularFontFamily,
        letterSpacing = (-0.2).sp,
        textAlign = TextAlign.Center,
        lineHeight = 17.sp
    )
}




// The description is only shown for offers that have an expiration
@Composable
fun SavingsCardDescriptionRow(offerItemDBModel: FuelHubDBModel.FuelOfferItemDBModel) {
    // The row and its start padding are composed even when the text is skipped, so an offer with a
    // description but no expiration still adds an empty row.
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(start = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (!offerItemDBModel.expiration.isNullOrBlank()) {
            Text(
                text = offerItemDBModel.description ?: "",
                modifier = Modifier
                    .padding()
                    .padding(end = 8.dp),
                color = colorResource(R.color.description_text),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = regularFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.End,
                lineHeight = 20.sp
            )
        }
    }
}

/**
 * Every FuelSavingsRow composes this row, which holds the expiration and the intro badge side by
 * side.
 */
@Composable
fun SavingsCardExpiryRow(offerItemDBModel: FuelHubDBModel.FuelOfferItemDBModel) {
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(start = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (!offerItemDBModel.expiration.isNullOrBlank()) {
            // The color switches on expiresSoon, so the same expiration string is highlighted when
            // the offer is flagged as expiring soon.
            Text(
                text = offerItemDBModel.expiration ?: "",
                modifier = Modifier
                    .padding()
                    .padding(end = 8.dp),
                color = colorResource(if (offerItemDBModel.expiresSoon) R.color.expiring_soon else R.color.text_secondary),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = regularFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.End,
                lineHeight = 20.sp
            )
        }
        // A null description becomes empty, which fails the blank check below and falls through to
        // the empty text.
        val text = offerItemDBModel.description ?: ""
        // Intro offers show their description as a badge
        if (!text.isBlank() && "FUEL_INTRO_OFFER".equals(offerItemDBModel.name, ignoreCase = true)) {
            // Colons are stripped, so "New:" shows as "New". The clip comes before background, so
            // the background is drawn with 4 dp rounded corners, and the padding after it keeps
            // the text off the badge edges.
            Text(
                text = text.replace(":", ""),
                modifier = Modifier
                    .wrapContentSize()
                    .clip(RoundedCornerShape(4.dp))
                    .padding()
                    .background(colorResource(R.color.intro_offer_background))
                    .padding(horizontal = 8.dp, vertical = 1.dp),
                color = colorResource(R.color.intro_offer_text),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = boldFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
        }
        else {
            // Without a badge, an empty text with the badge's padding and style is composed in its
            // place.
            Text(
                text = "",
                modifier = Modifier
                    .wrapContentSize()
                    .padding(horizontal = 8.dp, vertical = 1.dp),
                color = colorResource(R.color.intro_offer_text),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = boldFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
        }
    }
}

/**
 * The discount string is shown exactly as passed. FuelOfferSavingsList adds this row only when at
 * least two offers were counted.
 */
@Composable
private fun TotalSavings(discount: String) {
    Row (
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(Color.White)
            .padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.total_savings),
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp)
                .padding(0.dp)
                .weight(0.7f),
            color = colorResource(R.color.text_primary),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = boldFontFamily,
            letterSpacing = (-0.01).sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
        Text(
            text = discount,
            modifier = Modifier
                .padding(start = 8.dp, top = 20.dp, end = 20.dp)
                .padding(0.dp)
                .weight(0.3f),
            color = colorResource(R.color.text_primary),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = boldFontFamily,
            letterSpacing = (-0.01).sp,
            textAlign = TextAlign.End,
            lineHeight = 24.sp
        )
    }
}
