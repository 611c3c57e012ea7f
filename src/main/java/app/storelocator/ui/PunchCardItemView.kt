/*
 * Draws one loyalty punch card, for either a deal or a reward, with Jetpack Compose. PunchCard
 * builds the card's outer modifier from isReward, then stacks four sections in a column: the
 * header, the title and image, then either a divider (rewards) or the punch squares (deals), then
 * the expiry and progress line. The same isReward, dealData and rewardData values go to every
 * section, and each one picks which model to read from isReward. The only state kept across
 * recompositions is the remembered throttler that every click goes through; all other data comes
 * in as parameters.
 */
package app.storelocator.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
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
import app.res.R
import coil.compose.AsyncImage
import com.ralsator.android.secommon.util.DateTimeUtil
import com.ralsator.android.secommon.util.compose.basisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.basisGrotesqueProMedium
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel
import com.ralsator.android.sedatalayer.models.database.MyRewardsItemDBModel

/**
 * Punch card for an offer or a reward.
 * There are three main views in punch card - header, information and usage information.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PunchCard(
    isReward: Boolean = false,
    rewardData: MyRewardsItemDBModel? = null,
    dealData: DealsItemDBModel?,
    onDealsItemClick: (DealsItemDBModel) -> Unit = {},
    onRewardItemClick: (MyRewardsItemDBModel) -> Unit = {},
    horizontalPadding: Int = 20,
    verticalPadding: Int = 18
) {
    // remember keeps one Throttler instance across recompositions of this card, so successive
    // clicks go through the same instance rather than a new one each time the card redraws.
    val throttler = remember { Throttler.create() }
    // Both branches apply the modifiers in the same order: background, size, padding, clip,
    // border, click. Because background comes before padding, the white fill also covers the outer
    // margin. The rounded clip, the border and the click target cover only the area inside that
    // margin. For a reward, the click callback runs only when rewardData is non-null, so a card
    // without a model ignores taps.
    val backgroundBorderModifier = if (isReward) {
        Modifier
            .background(color = Color.White)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)
            .clip(RoundedCornerShape(16.dp))
            .border(width = 1.dp, color = colorResource(R.color.white), shape = RoundedCornerShape(16.dp))
            .combinedClickable(
                onLongClick = {},
                onDoubleClick = {},
                onClick = { throttler.throttle { if (rewardData != null) onRewardItemClick(rewardData) } }
            )
    } else {
        // Deal cards swap the solid border for the dashedBorder extension in the punch-card border
        // colour. Their click callback runs only when dealData is non-null.
        Modifier
            .background(color = Color.White)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)
            .clip(RoundedCornerShape(16.dp))
            .dashedBorder(
                1.dp,
                colorResource(R.color.punch_card_item_border_color),
                RoundedCornerShape(16.dp),
                4.dp,
                6.dp
            )
            .combinedClickable(
                onLongClick = {},
                onDoubleClick = {},
                onClick = { throttler.throttle { if (dealData != null) onDealsItemClick(dealData) } }
            )
    }
    // The card content is a single column, and Alignment.Top pins it to the top of the row.
    Row(
        verticalAlignment = Alignment.Top,
        modifier = backgroundBorderModifier
    ) {
        Column(
            modifier = Modifier.padding(vertical = 18.dp)
        ) {
            PunchCardHeaderDetails(isReward = isReward)
            PunchCardInformation(isReward, dealData, rewardData)
            // Rewards have no punch progress, so a divider between two 18dp spacers fills that
            // slot. Deals show their row of punch squares there instead.
            if (isReward) {
                Spacer(modifier = Modifier.height(18.dp))
                ItemDivider(1, R.color.white, 0)
                Spacer(modifier = Modifier.height(18.dp))
            } else {
                PunchesCompleted(dealData)
            }
            PunchCardUsageInformation(isReward, dealData, rewardData)
        }
    }
}

/**
 * Header details for punch card
 * It contains views representing how the reward or deal item can be used
 */
@Composable
fun PunchCardHeaderDetails(isReward: Boolean = false) {
    Row(
        modifier = Modifier
            .background(color = Color.White)
            .padding(horizontal = 16.dp)
            .wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon resource is chosen by isReward. Its empty contentDescription gives it no spoken
        // label.
        Image(
            painter = painterResource(id = if (isReward) R.drawable.reward_incircle_icon else R.drawable.deal_incircle_icon),
            contentDescription = "",
            contentScale = ContentScale.Inside
        )
        // The string resource is looked up first and then uppercased in code, so the resource text
        // itself can stay in normal case.
        Text(
            text = stringResource(id = if (isReward) R.string.rewards_usage_string else R.string.offer_usage_string).uppercase(),
            modifier = Modifier.padding(start = 3.dp),
            color = colorResource(id = R.color.fiber_green),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.1).sp,
            fontFamily = basisGrotesqueProBold,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }
}

/**
 * Information section in punch card
 * It contains offer or reward title and offer or reward image
 */
@Composable
fun PunchCardInformation(isReward: Boolean, dealData: DealsItemDBModel?, rewardData: MyRewardsItemDBModel?) {
    // The two weighted boxes split the row 70/30. On a 300dp-wide row, the title box gets 210dp
    // and the image box gets 90dp, and the image box's 16dp side padding leaves 58dp for the
    // image.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier.fillMaxWidth()
    ) {
        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = Modifier.weight(0.7f)
        ) {
            Column {
                // Each branch falls back to an empty string, so a missing model or a null title
                // shows a blank title rather than failing. Long titles are cut to two lines with
                // an ellipsis.
                Text(
                    text = if (isReward) rewardData?.title ?: "" else dealData?.title ?: "",
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 10.dp
                    ),
                    color = colorResource(id = R.color.cyan_blue),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = (-0.01).sp,
                    fontFamily = basisGrotesqueProBold,
                    lineHeight = 24.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
        Box(
            contentAlignment = Alignment.CenterEnd,
            modifier = Modifier
                .weight(0.3f)
                .padding(horizontal = 16.dp)
        ) {
            // The model is the selected item's imageLarge. The placeholder drawable shows while
            // the image is loading.
            AsyncImage(
                model = if (isReward) rewardData?.imageLarge else dealData?.imageLarge,
                contentDescription = "",
                placeholder = painterResource(id = R.drawable.ic_placeholder_image),
                contentScale = ContentScale.Inside
            )
        }
    }
}

/**
 * Punch Usage information section
 * It displays the expiry of the reward or offer and how many punches are still needed
 */
@Composable
fun PunchCardUsageInformation(isReward: Boolean, dealData: DealsItemDBModel?, rewardData: MyRewardsItemDBModel?) {
    // The expiry text sits on the left and the progress text on the right, both inside the same
    // 16dp side inset as the sections above.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        // Row measures the unweighted progress box first, at its natural width. This weight(1f)
        // box then gets whatever width is left, so a long expiry line is cut with an ellipsis
        // rather than pushing the progress text off the card.
        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = expiryText(isReward, rewardData, dealData),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(top = 2.dp),
                color = colorResource(id = R.color.fiber_green),
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = (-0.01).sp,
                fontFamily = basisGrotesqueProMedium,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Reward cards always show the view_earn_pts text, whatever values rewardData holds.
        val usageText = if (isReward) {
            stringResource(id = R.string.view_earn_pts)
        } else {
            // The null and 0 branch is tested first, so a deal with 0 required and 0 earned, or a
            // null dealData, shows view_earn_pts. A fully punched deal shows the redeem text.
            // Otherwise the remainder is required minus earned,
            // for example 10 required and 3 earned gives "7 more to go!".
            when (dealData?.punchesEarned) {
                null, 0 -> stringResource(R.string.view_earn_pts)
                dealData.punchesRequired -> stringResource(R.string.redeem_your_offers)
                else -> "${(dealData?.punchesRequired ?: 0) - (dealData?.punchesEarned ?: 0)} more to go!"
            }
        }
        Box(
            contentAlignment = Alignment.CenterEnd
        ) {
            Text(
                text = usageText,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(top = 2.dp),
                color = colorResource(id = R.color.fiber_green),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = (-0.01).sp,
                fontFamily = basisGrotesqueProBold,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}


/**
 * Row item view which displays total number of punches, the earned ones highlighted
 */
@Composable
fun PunchesCompleted(dealData: DealsItemDBModel?) {

    // Scrolling is turned off, so the strip cannot be swiped. A null dealData gives zero squares,
    // but the green strip and its 12dp top and bottom padding still draw.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = colorResource(id = R.color.medium_green)),
        contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
        userScrollEnabled = false,
        content = {
            val count = dealData?.punchesRequired ?: 0
            val earned = dealData?.punchesEarned ?: 0
            items(
                count
            ) {index ->
                val backgroundProvider: Modifier = if (index < earned) {
                    // Squares with an index below earned are filled in best_green, and the rest
                    // use the unearned colour. For example, 5 required and 2 earned colours
                    // indices 0 and 1 green and indices 2 to 4 grey. Five squares take 5×14 + 4×4
                    // = 86dp, plus the 32dp side padding.
                    Modifier
                        .size(14.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(color = colorResource(id = R.color.best_green))
                } else {
                    Modifier
                        .size(14.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(color = colorResource(id = R.color.punch_card_unearned_color))
                }

                // The box has no content; its size, clip and background modifier alone draw the
                // square.
                Box(
                    modifier = backgroundProvider
                )
            }

        }
    )
}

/**
 * Expiry line of a reward or an offer, with the date shown as MM/dd/yy.
 */
fun expiryText(
    isReward: Boolean,
    rewardData: MyRewardsItemDBModel?,
    dealData: DealsItemDBModel?
) = if (isReward) {
    // A null rewardData, a null expires or an empty string all give the fixed "All points
    // transactions are final." line. Otherwise the stored timestamp is read with the pattern
    // year-month-day, a literal T, the time and a literal Z, and it is reformatted through
    // DateTimeUtil.
    if (rewardData?.expires.isNullOrEmpty())
        "All points transactions are final."
    else
        "Reward expires ${
            DateTimeUtil.convertTimeFormat(
                rewardData?.expires,
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "MM/dd/yy"
            )
        }"
} else {
    // The deal branch repeats the reward logic and changes only the prefix to "Offer expires". Its
    // fallback sentence is the same as the reward one.
    if (dealData?.expires.isNullOrEmpty())
        "All points transactions are final."
    else
        "Offer expires ${
            DateTimeUtil.convertTimeFormat(
                dealData?.expires,
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "MM/dd/yy"
            )
        }"
}
