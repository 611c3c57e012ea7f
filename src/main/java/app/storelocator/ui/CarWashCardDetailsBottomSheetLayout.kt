/*
 * Renders a rounded bottom sheet describing one car wash offer, taken from either a punch-card
 * deal or a reward depending on isReward. CarWashCardDetailsBottomSheetUI reads each shown field
 * from the selected model and falls back to an empty string when that model or field is null. It
 * then composes helpers: PunchesCompletedRow for deal progress, HowItWorks for two numbered steps
 * built with BulletNumberingDescriptionLayoutLight, and one expiry formatter per model type. The
 * only remembered state is the list scroll state. That state feeds both the LazyColumn and the
 * divider colour under the close row.
 */
package app.storelocator.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.ralsator.android.secommon.util.DateTimeUtil
import com.ralsator.android.secommon.util.compose.basisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.basisGrotesqueProMedium
import com.ralsator.android.secommon.util.compose.rightGrotesqueBold
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel
import com.ralsator.android.sedatalayer.models.database.MyRewardsItemDBModel
import deal.DealType
import deal.DealTypeUtils
import app.res.ColorDimens
import app.res.DrawableIds
import com.pelvitec.eleven.selfcheckout.StringResources

/**
 * isReward alone picks the data source, so the unselected model is ignored even when it is
 * non-null. onClick fires only from the close icon. onHowItWorksClick can only fire when
 * showButton is true, because the button is not composed otherwise.
 */
@Composable
fun CarWashCardDetailsBottomSheetUI(
    deal: DealsItemDBModel? = null,
    reward: MyRewardsItemDBModel? = null,
    onClick: () -> Unit = {},
    onHowItWorksClick: () -> Unit = {},
    showButton: Boolean = false,
    isReward: Boolean = false
) {
    // The same LazyListState instance must go to both rememberIsScrolled and the LazyColumn. If
    // they differed, the divider colour would not follow the visible list.
    val scrollState = rememberLazyListState()
    // The nested scroll interop connection lets scrolling in this Compose list cooperate with a
    // View-based nested scrolling parent hosting the sheet.
    Surface(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
        color = Color.White
    ) {
        // The column is clipped to the same top-rounded shape as the Surface, so scrolled content
        // cannot paint over the rounded corners.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
        ) {
            // The header row has a fixed 56dp height and places the close icon at the end, outside
            // the scrolling list, so it stays visible while the body scrolls.
            Row(
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxWidth()
                    .padding(0.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // clickable comes before padding in the modifier chain, so the 15dp padding is
                // part of the tappable area around the icon.
                Image(
                    painter = painterResource(DrawableIds.closeIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .padding(top = 15.dp, end = 15.dp, bottom = 15.dp),
                    contentScale = ContentScale.FillBounds
                )
            }

            // The divider colour follows the value returned by rememberIsScrolled for scrollState:
            // ColorDimens.divider when it is true and dividerAlternate when it is false. Reading
            // .value here recomposes this branch each time the value flips.
            if (rememberIsScrolled(scrollState).value) {
                DividerLine(1, ColorDimens.divider)
            } else {
                DividerLine(1, ColorDimens.dividerAlternate)
            }

            // All of the body sits in a single item, so the list scrolls it as one block rather
            // than recycling sections. Center arrangement only has a visible effect when the
            // content is shorter than the viewport.
            LazyColumn(
                state = scrollState,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    // The URL comes from the reward or the deal according to isReward. It is null
                    // when that model or its imageLarge is null. The placeholder painter is shown
                    // while the image loads.
                    val imageUrl = if (isReward) reward?.imageLarge else deal?.imageLarge
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = "",
                        modifier = Modifier
                            .width(210.dp)
                            .height(210.dp),
                        placeholder = painterResource(DrawableIds.imagePlaceholder),
                        contentScale = ContentScale.FillWidth,
                    )

                    // Padding comes before background in the chain, so the 24dp top gap sits
                    // outside the pill-shaped badge colour rather than inside it.
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .padding(top = 24.dp)
                            .background(colorResource(ColorDimens.badgeBackground), RoundedCornerShape(100.dp)),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // A reward always shows the reward icon on a textPrimary circle. A deal
                        // shows an icon only when DealTypeUtils returns a non-null resource for
                        // its type, so some deal badges hold text only.
                        if (isReward) {
                            Image(
                                painter = painterResource(DrawableIds.rewardIcon),
                                contentDescription = "",
                                modifier = Modifier
                                    .background(colorResource(ColorDimens.textPrimary), RoundedCornerShape(100.dp))
                                    .padding(4.dp)
                                    .height(36.dp)
                                    .width(36.dp),
                                contentScale = ContentScale.Fit
                            )
                        } else {
                            // A null deal or a null type becomes the string "UNKNOWN_DEAL" before
                            // DealType.fromValue; which DealType that yields is decided by
                            // DealType.
                            val dealType = deal?.type ?: "UNKNOWN_DEAL"
                            val dealIcon = DealTypeUtils.getIconRes(DealType.fromValue(dealType))
                            if (dealIcon != null) {
                                Image(
                                    painter = painterResource(dealIcon),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .background(colorResource(ColorDimens.accent), RoundedCornerShape(100.dp))
                                        .padding(4.dp)
                                        .height(36.dp)
                                        .width(36.dp),
                                    contentScale = ContentScale.Fit
                                )
                            }
                        }


                        // The deal branch repeats the same "UNKNOWN_DEAL" fallback used for the
                        // icon. Both spots must change together, or the icon and the title could
                        // come from different types.
                        val badgeText = if (isReward) {
                            stringResource(StringResources.rewardBadge)
                        } else {
                            val dealType = deal?.type ?: "UNKNOWN_DEAL"
                            stringResource(DealTypeUtils.getTitleRes(DealType.fromValue(dealType)))
                        }

                        // No colour is passed, so the badge text uses the content colour provided
                        // by the enclosing Material Surface.
                        Text(
                            text = badgeText,
                            modifier = Modifier
                                .padding(start = 16.dp, top = 16.dp, end = 24.dp, bottom = 16.dp)
                                .wrapContentSize(),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = basisGrotesqueProBold,
                            letterSpacing = (-0.1).em,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp
                        )
                    }

                    // An empty string is used when the selected model or its title is null, so the
                    // Text still composes and keeps its padding.
                    val titleText = if (isReward) {
                        reward?.title ?: ""
                    } else {
                        deal?.title ?: ""
                    }

                    // Titles longer than two lines are cut at the second line, because maxLines is
                    // 2 and no overflow mode is set.
                    Text(
                        text = titleText,
                        modifier = Modifier
                            .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                            .wrapContentSize(),
                        color = colorResource(ColorDimens.textPrimary),
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = rightGrotesqueBold,
                        letterSpacing = (-0.6).em,
                        textAlign = TextAlign.Center,
                        lineHeight = 32.sp,
                        maxLines = 2
                    )
                    // The formatter matching the selected model is used. A null model yields an
                    // empty line rather than the fixed "All points transactions are final."
                    // sentence.
                    val expiresText = if(isReward) {
                        reward?.let { formatRewardExpiry(it) } ?: ""
                    } else {
                        deal?.let { formatDealExpiry(it) } ?: ""
                    }
                    Text(
                        text = expiresText,
                        modifier = Modifier
                            .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                            .wrapContentSize(),
                        color = colorResource(ColorDimens.expiryText),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = basisGrotesqueProMedium,
                        letterSpacing = (-0.1).em,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp
                    )
                    // The punch progress block is composed only for deals. The deal may still be
                    // null here, and PunchesCompletedRow handles that case.
                    if (!isReward){
                        PunchesCompletedRow(deal = deal)
                    }

                    // The heading comes from a string resource, unlike the "How It Works" heading
                    // further down, which is a literal.
                    Text(
                        text = stringResource(StringResources.detailsHeading),
                        modifier = Modifier
                            .padding(start = 20.dp, top = 24.dp, end = 20.dp)
                            .fillMaxWidth(),
                        color = colorResource(ColorDimens.textPrimary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = basisGrotesqueProBold,
                        letterSpacing = (-0.2).em,
                        textAlign = TextAlign.Left,
                        lineHeight = 24.sp
                    )

                    // Same selection and empty-string fallback as the title.
                    val descriptionText = if (isReward) {
                        reward?.description ?: ""
                    } else {
                        deal?.description ?: ""
                    }
                    // The description is limited to two lines, like the title, so longer details
                    // are cut.
                    Text(
                        text = descriptionText,
                        modifier = Modifier
                            .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                            .fillMaxWidth(),
                        color = colorResource(ColorDimens.textSecondary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = basisGrotesqueProMedium,
                        letterSpacing = (-0.1).em,
                        textAlign = TextAlign.Left,
                        lineHeight = 24.sp,
                        maxLines = 2
                    )
                    // isReward is passed as isFree, so rewards get the free-wash wording in both
                    // steps and the "Get Free Wash" button label.
                    HowItWorks(onButtonClick = onHowItWorksClick, showButton = showButton, isFree = isReward)
                    DividerLine(8, ColorDimens.divider)
                    // Legal Disclaimer
                    val legalText = if (isReward) {
                        // Legal text follows the same selection and empty-string fallback as the
                        // other fields.
                        reward?.legalText ?: ""
                    } else {
                        deal?.legalText ?: ""
                    }

                    // The 40dp bottom padding leaves space after the last line when the list is
                    // scrolled to the end.
                    Text(
                        text = legalText,
                        modifier = Modifier
                            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 40.dp)
                            .fillMaxWidth(),
                        color = colorResource(ColorDimens.textSecondary),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = basisGrotesqueProMedium,
                        letterSpacing = (-0.1).em,
                        textAlign = TextAlign.Left,
                        lineHeight = 20.sp
                    )
                }

            }
        }
    }
}



/**
 * Emits a heading, two numbered steps and an optional button as siblings, with no wrapping layout.
 * Their arrangement is therefore decided by the scope of the caller, here the LazyColumn item.
 * isFree switches every piece of step wording and the button label between the free-wash and
 * purchase flows.
 */
@Composable
private fun HowItWorks(onButtonClick: () -> Unit = {}, showButton: Boolean = false, isFree: Boolean = false) {
    // The heading is a literal English string, not a resource, so it is not localised along with
    // the headings that use StringResources.
    Text(
        text = "How It Works",
        modifier = Modifier
            .padding(start = 20.dp, top = 24.dp, end = 20.dp)
            .fillMaxWidth(),
        color = colorResource(ColorDimens.textPrimary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = basisGrotesqueProBold,
        letterSpacing = (-0.2).em,
        textAlign = TextAlign.Left,
        lineHeight = 24.sp
    )

    // colorResource can be called inside buildAnnotatedString because the builder lambda runs
    // inline during composition. The single span styles all of step one.
    val descriptionText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = colorResource(ColorDimens.textSecondary),
                fontWeight = FontWeight.Medium,
                fontFamily = basisGrotesqueProMedium,
                letterSpacing = (-0.1).em
            )
        ) {
            // Only the sentence changes with isFree; the span style is the same in both cases.
            if (isFree) append("Go to a participating 7-Eleven car wash location")
            else append("Use the app to purchase car washes at participating 7-Eleven stores")

        }
    }

    // The free variant builds two spans: a medium-weight instruction, then the button name in
    // bold. The purchase variant is a single medium-weight span. The bold span is what sets the
    // on-screen button label apart from the sentence.
    val secondStepText = buildAnnotatedString {
        if (isFree) {
            withStyle(
                style = SpanStyle(
                    color = colorResource(ColorDimens.textSecondary),
                    fontWeight = FontWeight.Medium,
                    fontFamily = basisGrotesqueProMedium,
                    letterSpacing = (-0.1).em
                )
            ) {
                append("Once at the car wash and the bay is empty tap ")
            }
            withStyle(
                style = SpanStyle(
                    color = colorResource(ColorDimens.textSecondary),
                    fontWeight = FontWeight.Bold,
                    fontFamily = basisGrotesqueProBold,
                    letterSpacing = (-0.1).em
                )
            ) {
                // Typographic opening and closing double quotes surround the button name so it
                // reads as a literal label.
                append("\u201cStart Free Wash\u201d")
            }
        } else {
            withStyle(
                style = SpanStyle(
                    color = colorResource(ColorDimens.textSecondary),
                    fontWeight = FontWeight.Medium,
                    fontFamily = basisGrotesqueProMedium,
                    letterSpacing = (-0.1).em
                )
            ) {
                append("After the 4th car wash your 5th is on us!")
            }
        }
    }

    // Step one keeps the default bottom padding of 20. That padding is the only gap between the
    // two steps, because step two passes a top padding of 0.
    BulletNumberingDescriptionLayoutLight(
        topPadding = 12,
        number = "1",
        description = descriptionText
    )

    // A bottom padding of 34 separates the last step from the optional button or the divider that
    // follows.
    BulletNumberingDescriptionLayoutLight(
        topPadding = 0,
        bottomPadding = 34,
        number = "2",
        description = secondStepText
    )

    // Use Button
    if (showButton) {

        // The label follows isFree, and the click is forwarded unchanged to onButtonClick, which
        // is onHowItWorksClick from the sheet.
        ProgressButton(
            80,
            0,
            0,
            0,
            24,
            if (isFree) "Get Free Wash" else "Get a Car Wash",
            onButtonClick
        )
    }
}

/**
 * Padding values are plain Ints turned into dp, and defaults give 20dp on every side. The number
 * is drawn in a fixed 24dp circle, and the description sits 8dp to its right, aligned to the top
 * of the row. Every visual style of the description, apart from size, spacing and line height,
 * must come from spans inside the AnnotatedString.
 */
@Composable
fun BulletNumberingDescriptionLayoutLight(
    startPadding: Int = 20,
    endPadding: Int = 20,
    topPadding: Int = 20,
    bottomPadding: Int = 20,
    number: String = "",
    description: AnnotatedString
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = startPadding.dp,
                top = topPadding.dp,
                end = endPadding.dp,
                bottom = bottomPadding.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Numbered circle
        Row(
            modifier = Modifier
                .height(24.dp)
                .width(24.dp)
                .clip(CircleShape)
                .background(colorResource(ColorDimens.bulletBackground)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The circle's size is fixed at 24dp regardless of the number's length, so a label
            // longer than a digit or two is clipped by the circle shape.
            Text(
                text = number,
                modifier = Modifier.wrapContentSize(),
                color = colorResource(ColorDimens.textPrimary),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = basisGrotesqueProBold,
                letterSpacing = (-0.1).em,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }

        // No weight is given, so the Row measures this Text with the width left after the circle
        // and padding, and long steps wrap within that width. Colour, weight and font family are
        // not set here and come from the caller's spans.
        Text(
            text = description,
            modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
            fontSize = 16.sp,
            letterSpacing = (-0.2).em,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
    }
}

/**
 * Shows one rounded square per required punch, with earned punches in the accent colour, followed
 * by a line of progress text. The deal may be null, and both counts then fall back to zero.
 */
@Composable
private fun PunchesCompletedRow(deal: DealsItemDBModel?) {
    // The centred outer row lets the squares sit in the middle, because the LazyRow only wraps its
    // own content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One square per required punch, earned punches highlighted
        LazyRow(
            modifier = Modifier
                .wrapContentSize()
                .background(colorResource(ColorDimens.punchRowBackground)),
            contentPadding = PaddingValues(
                start = 0.dp,
                top = 24.dp,
                end = 0.dp,
                bottom = 12.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            userScrollEnabled = false
        ) {
            // Both counts default to 0 when the deal is null, so no squares are drawn.
            val punchesEarned = deal?.punchesEarned ?: 0
            val total = deal?.punchesRequired ?: 0
            // For each index below punchesEarned the square uses the accent colour; the rest use
            // the divider colour. For example, with 5 required and 2 earned, squares 0 and 1 are
            // accent and squares 2 to 4 are grey. User scrolling is disabled, so squares that do
            // not fit cannot be scrolled into view.
            items(total) { index ->
                Spacer(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                            if (index < punchesEarned) colorResource(ColorDimens.accent) else colorResource(
                                ColorDimens.divider
                            )
                        )
                )
            }
        }
    }

    // Progress text
    val progressText = if (deal?.punchesEarned == 0) {
        // Only an exact earned count of 0 selects the resource string. A null deal does not equal
        // 0, so it falls to the else branch, where both counts default to 0 and the text reads "0
        // more to go!".
        stringResource(StringResources.noPunchesEarned)
    } else {
        // The remaining count is required minus earned. For example, 5 required and 2 earned gives
        // "3 more to go!".
        val remaining = (deal?.punchesRequired ?: 0) - (deal?.punchesEarned ?: 0)
        "$remaining more to go!"
    }

    // Plain centred text with horizontal padding only; its vertical spacing comes from the square
    // row's content padding above it.
    Text(
        text = progressText,
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp)
            .wrapContentSize(),
        color = colorResource(ColorDimens.textSecondary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = basisGrotesqueProBold,
        letterSpacing = (-0.1).em,
        textAlign = TextAlign.Center,
        lineHeight = 24.sp
    )
}

/**
 * A null or empty expires value yields the fixed "All points transactions are final." sentence.
 * Otherwise the value is passed to DateTimeUtil.convertTimeFormat with an input pattern of a
 * literal T separator and trailing Z, plus output pattern MM/dd/yy. The result is placed after
 * "Rewards expires ", and that prefix is used for deals as well.
 */
private fun formatDealExpiry(deal: DealsItemDBModel): String {
    return if (deal.expires.isNullOrEmpty()){
        "All points transactions are final."
    } else {
        "Rewards expires ${
            DateTimeUtil.convertTimeFormat(
                deal.expires,
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "MM/dd/yy"
            )
        }"

    }
}
/**
 * This is the same logic as formatDealExpiry, applied to the reward model. The wording and the two
 * date patterns are duplicated, so a change to one should be matched in the other.
 */
private fun formatRewardExpiry(reward: MyRewardsItemDBModel): String {
    return if (reward.expires.isNullOrEmpty()){
        "All points transactions are final."
    } else {
        "Rewards expires ${
            DateTimeUtil.convertTimeFormat(
                reward.expires,
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "MM/dd/yy"
            )
        }"

    }
}
