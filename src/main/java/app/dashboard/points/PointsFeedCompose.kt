/*
 * Renders a home-feed points card with several parts: a header with the point total, a tiered
 * progress bar with step dots and labels, a message with a deals or rewards button, and a wallet
 * row that is shown except for one country. PointsFeedCompose takes the item's rank and step list
 * and derives the fill fraction, the current tier and the message through the three plain
 * functions at the bottom, then hands them to StepBar. A flag saved in HomeFeedLocalDataStore
 * decides whether the count and the bar animate. Until the flag is true, an effect waits and then
 * sets two state values that start both animations. When the count animation ends, it writes the
 * flag back.
 */
package app.dashboard.points

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralsator.android.secommon.managers.DeepLinkManager.DeepLinkData
import com.ralsator.android.secommon.managers.DeepLinkManager.Factory
import com.ralsator.android.secommon.util.HomeFeedLocalDataStore
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProMedium
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProRegular
import com.ralsator.android.secommon.util.compose.getRightGrotesqueBold
import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel
import app.storelocator.ui.DefaultButton
import app.home.feed.HomeFeedItemDBModel
import app.fuel.res.ColorIds
import app.resources.ids.IconIds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Used by both the points count tween and the bar's size animation, so the two run for the same
 * time. Because these are top-level vars, any change applies to every later composition.
 */
var durationMillis = 2000
/**
 * Time the first-run effect waits before it sets the animation targets, in milliseconds.
 */
var delayMillis: Long = 2000

/**
 * Values derived from the item are recomputed on every recomposition. Only pointsCount and
 * progressBarWidth are remembered, and they hold the animation targets.
 */
@Composable
fun PointsFeedCompose(
    model: FeedItemDBModel,
    modifier: Modifier = Modifier,
) {

    // The cast throws ClassCastException unless the feed item really is a HomeFeedItemDBModel.
    val feedItem = model as HomeFeedItemDBModel
    val pointsList = feedItem.pointsList
    // A null rank counts as zero points, which selects the start message, the deals button and a
    // zero fill fraction.
    val numericStatus = feedItem.rank?.toInt() ?: 0

    // Fraction of the last step value. For example, 1200 points against a last step of 5000 gives
    // 0.24. It is declared var so the first-run effect can adjust it.
    var progress: Float? = calculateProgressFraction(numericStatus, pointsList)
    val textToShow = findPointsTier(pointsList, numericStatus)
    // Uses the same 500-point threshold as getPointsMessage, so the button and the message switch
    // together.
    val buttonText = if (numericStatus < 500) "View Deals" else "Redeem Now"
    val messageToShow = getPointsMessage(numericStatus)

    val maxHeight = (feedItem.data?.imageHeight ?: 180).dp
    // Width in dp that StepBar treats as the bar's length when it places dots and the tier label,
    // instead of the measured width. It is 336 when the item has no image data.
    val maxWidth = (feedItem.data?.imageWidth ?: 336).dp

    // Both targets start at zero and only the first-run effect sets them, so the count animates up
    // from 0 and the bar grows from an empty width.
    val pointsCount = remember { mutableStateOf(0) }
    val progressBarWidth = remember { mutableStateOf(0f) }

    // Local store that keeps whether the points animation already ran
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val dataStore = HomeFeedLocalDataStore(context)

    // Treat the animation as not loaded until the store emits
    val animationLoadedFlow = dataStore.isAnimationLoaded
        .collectAsState(initial = false)
    // This stays false until the store emits, so on first composition the effect below starts even
    // if the flag was saved earlier.
    var isAnimationLoaded = animationLoadedFlow.value

    // Animate the incrementing points count
    val animatedPointsCount by animateIntAsState(
        targetValue = pointsCount.value,
        animationSpec = tween(durationMillis = durationMillis, easing = FastOutSlowInEasing),
        finishedListener = {
            coroutineScope.launch {
                // Runs when the count reaches its target. Saving true means later compositions
                // show the final number and a static bar.
                dataStore.saveAnimationLoading(true) // Mark animation as loaded
            }
        }
    )

    // The effect sits inside this branch, so it leaves the composition and is cancelled if the
    // store emits true during the delay. In that case the targets are never set.
    if (!isAnimationLoaded) {
        // Keyed on Unit, so it runs once for as long as this branch stays composed.
        LaunchedEffect(Unit) {
            delay(delayMillis)
            if (pointsList != null && pointsList.isNotEmpty()) {
                // Example with a last step of 5000: 1000 points gives 0.2, raised to 0.21; 4000
                // gives 0.8, lowered to 0.79; 2000 keeps 0.4; 5000 or more is pinned at 1.0.
                progress = if (numericStatus == 0) {
                    0f
                } else if (numericStatus >= pointsList.last().toInt()) {
                    1.0f
                }
                else if (numericStatus >= 3000) {
                    // Step the progress back by 0.01 at 3000 points or more
                    progress?.minus(0.01f) ?: 0f
                } else if (numericStatus <= 1500) {
                    // Step the progress forward by 0.01 at 1500 points or less
                    progress?.plus(0.01f) ?: 0f
                } else {
                    // Leave the progress as it is in the middle range
                    progress
                }
            }

            // Setting this away from 0 starts the unanimated bar's size change in StepBar. A null
            // progress leaves the bar empty.
            progressBarWidth.value = progress ?: 0f

            // Changing the target starts the count tween from 0 to the real total.
            pointsCount.value = numericStatus
        }
    }


    Card(
        modifier = modifier
            .fillMaxWidth().wrapContentHeight()
            .background(Color.Red)
            .border(
                BorderStroke(1.dp, Color.DarkGray),
                shape = RoundedCornerShape(20.dp)
            )
    ) {

        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 12.dp)
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // Left: points logo
                Image(
                    painter = painterResource(id = IconIds.pointsLogo),
                    contentDescription = "",
                    modifier = Modifier
                        .width(105.dp)
                        .height(15.dp)
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.FillWidth
                )

                // Right: points count
                Row(
                    modifier = modifier.align(Alignment.CenterVertically)
                ) {
                    // Before the flag is saved, the text follows the tween and shows 0 until the
                    // delay ends. After that, the raw total is shown.
                    Text(
                        text = if (isAnimationLoaded) "${numericStatus} pts" else "${animatedPointsCount} pts",
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Thin,
                        fontFamily = getRightGrotesqueBold(),
                    )
                }

            }

            // Progress bar and labels
            StepBar(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                pointsList = pointsList,
                color = colorResource(id = ColorIds.outline),
                points = numericStatus,
                textToShow = textToShow,
                maxWidth = maxWidth.value.toFloat(),
                animatedWidth = progressBarWidth.value,
                animated = isAnimationLoaded,
                fillWidth = progress ?: 0f,
            )

            // Message and action button
            Row(
                modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = messageToShow,
                    modifier = modifier
                        .padding(end = 16.dp)
                        .align(Alignment.CenterVertically)
                        .weight(1f),
                    color = colorResource(id = ColorIds.textPrimary),
                    fontSize = 11.sp,
                    fontFamily = getBasisGrotesqueProMedium(),
                    fontWeight = FontWeight.Normal
                )

                DefaultButton(
                    modifier = Modifier.width(120.dp).height(32.dp),
                    text = buttonText,
                    onClick = {
                        if (numericStatus < 500) {
                            // If getDeepLinkData returns null, the let block is skipped and
                            // nothing happens on click.
                            DeepLinkData.getDeepLinkData("app://dl/deals")?.let {
                                Factory.navigate(it, false, true)
                            }
                        } else {
                            DeepLinkData.getDeepLinkData("app://dl/rewards-catalog")?.let {
                                Factory.navigate(it, false, true)
                            }
                        }
                    }
                )
            }

            // The wallet row is hidden only when country equals CA, so a null country still shows
            // it.
            if (feedItem.country != "CA") {
                WalletSection(
                    pointsModel = feedItem
                )
            }
        }
    }
}

/**
 * Draws a track with step dots, a gradient fill and three labels. The fill width comes from
 * fillWidth directly once animated is true; otherwise it comes from animatedWidth, with the change
 * eased by animateContentSize. Every entry in pointsList, and textToShow, must parse with toInt,
 * or the call throws.
 */
@Composable
fun StepBar(
    modifier: Modifier = Modifier,
    pointsList: List<String>,
    color: Color = colorResource(id = ColorIds.outline),
    points: Int,
    textToShow: String,
    maxWidth: Float,
    animatedWidth: Float,
    animated: Boolean,
    fillWidth: Float,
) {
    // Check if pointsList is empty to avoid rendering/ unnecessary computations
    if (pointsList.isEmpty()) {
        // An empty list draws nothing. This also keeps the later pointsList.last() calls from
        // throwing NoSuchElementException.
        return
    }

    // Infinite offsets resolve to the edges of the drawing area, so the gradient runs diagonally
    // from the top-right corner to the bottom-left corner.
    val gradient = Brush.linearGradient(
        colors = listOf(
            colorResource(id = ColorIds.gradientStart),
            colorResource(id = ColorIds.gradientEnd)
        ),
        start = Offset(Float.POSITIVE_INFINITY, 0f),
        end = Offset(0f, Float.POSITIVE_INFINITY)
    )

    // The fixed 30 dp height holds the 12 dp track and the 12 dp label row beneath it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(30.dp)
    ) {

        // Track with the step dots and the filled part on top
        Box(
            modifier = Modifier
                .background(color, RoundedCornerShape(16.dp))
                .height(12.dp)
                .fillMaxWidth()
        ) {

            // Dots share this Box and are placed by start padding, and the fill Box drawn after
            // them paints over them. A step equal to the current points still shows its dot,
            // because the check is points <= value.
            pointsList.forEach { value ->
                val progress = calculateProgressFraction(value.toInt(), pointsList)

                // Dot offset along the bar, leaving room for the dot itself
                val dotWidth = 20
                // Example: with maxWidth 336 and a last step of 5000, the 1500 step sits at 0.3 ×
                // 316 = 94.8 dp.
                val dotPositionX = progress?.times((maxWidth - dotWidth))

                // Highlight the dot of the current tier
                val backgroundColor = if (value == textToShow) {
                    // Matched by string equality, so the tier string has to equal the list entry
                    // exactly.
                    colorResource(id = ColorIds.accent)
                } else {
                    colorResource(id = ColorIds.stepDot)
                }

                // Dots are only drawn for steps not reached yet, except the last one
                Surface(
                    modifier = Modifier
                        .padding(
                            start = if (dotPositionX != null) dotPositionX.dp else 0.dp,
                            top = 5.dp
                        )
                        .size(if (value != pointsList.last() && points <= value.toInt()) 3.dp else 0.dp),
                    shape = CircleShape,
                    border = BorderStroke(
                        if (value != pointsList.last() && points <= value.toInt()) 3.dp else 0.dp,
                        backgroundColor
                    )
                ) {}

            }

            // Drawing the progress bar
            if (animated) {
                // Once the flag is saved, the fill takes fillWidth immediately, with no size
                // animation.
                Box(
                    modifier = Modifier
                        .background(gradient, RoundedCornerShape(16.dp))
                        .height(12.dp)
                        .fillMaxWidth(fillWidth)
                )
            } else {
                // animateContentSize comes before fillMaxWidth, so when animatedWidth moves from 0
                // to its target the width change tweens over durationMillis.
                Box(
                    modifier = Modifier
                        .animateContentSize(tween(durationMillis = durationMillis))
                        .background(gradient, RoundedCornerShape(16.dp))
                        .height(12.dp)
                        .fillMaxWidth(animatedWidth)
                )
            }
        }

        // Start, current tier and end labels of the progress
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .padding(top = 5.dp)
        ) {
            // Places the tier label with the same formula as the dots, then shifts it 10 dp left
            // (half the 20 dp dot allowance), clamped at 0.
            val tierProgress = calculateProgressFraction(textToShow.toInt(), pointsList)
            val tierPositionX = tierProgress?.times((maxWidth - 20))

            Text(
                text = "0",
                modifier = Modifier.align(Alignment.CenterStart),
                color = colorResource(id = ColorIds.textPrimary),
                fontSize = 11.sp,
                fontFamily = getBasisGrotesqueProRegular(),
                overflow = TextOverflow.Visible,
                maxLines = 1
            )
            // The middle label is blank when the tier is the last step or the points have reached
            // it. That leaves only the end label with its plus sign.
            Text(
                text = if ((textToShow == pointsList.last()) || (points >= pointsList.last()
                        .toInt())
                ) "" else textToShow,
                modifier = Modifier.padding(
                    start = if (tierPositionX != null) (tierPositionX - 10).coerceAtLeast(0f).dp else 0.dp
                ),
                color = colorResource(id = ColorIds.accent),
                fontSize = 11.sp,
                fontFamily = getBasisGrotesqueProRegular(),
                overflow = TextOverflow.Visible,
                maxLines = 1
            )
            // The last step followed by a plus sign, pinned to the right edge whatever the points.
            Text(
                text = pointsList.last() + "+",
                modifier = Modifier.align(Alignment.CenterEnd),
                color = colorResource(id = ColorIds.textPrimary),
                fontSize = 11.sp,
                fontFamily = getBasisGrotesqueProRegular(),
                overflow = TextOverflow.Visible,
                maxLines = 1
            )
        }

    }
}

/**
 * Emits a divider and a wallet row without a wrapping layout, so both stack inside the caller's
 * Column. Clicking anywhere on the row opens the wallet deep link.
 */
@Composable
fun WalletSection(
    modifier: Modifier = Modifier,
    pointsModel: HomeFeedItemDBModel
) {

    // Text used only in the balance branch. A missing balance shows a zero amount.
    val status = pointsModel.balance ?: "$0.00"

        Divider(
            thickness = 1.dp,
            color = colorResource(id = ColorIds.outline),
            modifier = modifier.fillMaxWidth()
        )

        Box(
            modifier = modifier.fillMaxWidth().background(
                colorResource(id = ColorIds.walletBackground),
                RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 20.dp, bottomStart = 20.dp)
            )
        ) {
            Row (
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp).clickable {
                    // Unlike the button's calls, this passes the link string and a single flag
                    // straight to navigate.
                    Factory.navigate("app://dl/wallet", true)
                },
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Wallet title
                Text(
                    text = "Corner Mart Wallet",
                    modifier = modifier.align(Alignment.CenterVertically),
                    color = colorResource(id = ColorIds.textPrimary),
                    fontSize = 16.sp,
                    fontFamily = getBasisGrotesqueProMedium(),
                    fontWeight = FontWeight.Normal
                )

                // Status badge or balance, followed by the arrow
                Row(
                    modifier = modifier.wrapContentSize().align(Alignment.CenterVertically),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Checks run in order. A disabled model always shows the Disabled badge.
                    // Otherwise, a non-empty status with isInactive() false shows the balance, not
                    // the status text. Every other case shows the promo badge.
                    if (pointsModel.isDisabled) {
                        Box(
                            modifier = modifier
                                .wrapContentSize()
                                .background(colorResource(id = ColorIds.outline), RoundedCornerShape(5.dp))
                        ) {
                            Text(
                                text = "Disabled",
                                modifier = modifier.padding(start = 10.dp, top = 4.dp, end = 10.dp, bottom = 4.dp),
                                color = colorResource(id = ColorIds.disabledText),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Thin,
                                fontFamily = getBasisGrotesqueProBold()
                            )
                        }
                    } else if (pointsModel.status != null && pointsModel.status?.isNotEmpty() == true && !pointsModel.isInactive()) {
                        Text(
                            text = status,
                            color = colorResource(id = ColorIds.accent),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Thin,
                            fontFamily = getRightGrotesqueBold()
                        )
                    } else {
                        Box(
                            modifier = modifier
                                .wrapContentSize()
                                .background(colorResource(id = ColorIds.promoBadgeBackground), RoundedCornerShape(5.dp))
                        ) {
                            Text(
                                text = "Get 2000 pts",
                                modifier = modifier.padding(start = 10.dp, top = 4.dp, end = 10.dp, bottom = 4.dp),
                                color = colorResource(id = ColorIds.promoBadgeText),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Thin,
                                fontFamily = getBasisGrotesqueProBold()
                            )
                        }
                    }

                    // The chevron follows whichever badge or amount the branches above produced.
                    Image(
                        painter = painterResource(id = IconIds.chevron),
                        contentDescription = "",
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(start = 10.dp, top = 2.dp),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }
}

/**
 * Divides points by the last entry without clamping, so points past the last step give more than
 * 1. A null or empty list gives 0. Null points with a non-empty list gives null, which callers
 * turn into 0 or a zero offset.
 */
fun calculateProgressFraction(points: Int?, pointsList: List<String>?): Float? {
    // Fraction of the last (highest) step value
    if (!pointsList.isNullOrEmpty()) {
        return points?.let { it / pointsList.last().toFloat() }
    }
    return 0f
}

/**
 * Assumes ascending entries. Example with 500, 1500, 3000: 100 points matches no pair and keeps
 * 500; 2000 falls between 1500 and 3000 and gives 3000; 3000 or more also matches no pair and
 * keeps 500, because each upper bound is exclusive.
 */
fun findPointsTier(pointsList: List<String>, points: Int): String {
    if (pointsList.isNotEmpty()) {
        var tier = pointsList.first()
        // Pairs each entry with the next one, so n entries give n − 1 pairs and a single entry
        // gives none, leaving the first value.
        val ranges = pointsList.zipWithNext()
        ranges.forEachIndexed { index, _ ->
            val range = ranges[index]
            // The upper bound of the range holding the points is the tier to show
            if (range.first.toInt() <= points && range.second.toInt() > points) {
                // A later matching pair would overwrite an earlier one. With ascending entries, at
                // most one pair can match.
                tier = range.second
            }
        }
        return tier
    }
    // Only reached for an empty list.
    return "0"
}

/**
 * Zero has its own message, and 500 or more gets the closing message.
 */
fun getPointsMessage(points: Int): String {
    if (points == 0) {
        return "Start earning points now!"
    }
    if (points < 500) {
        // Counts down to the 500-point mark. For example, 320 points gives "Only 180 points away
        // to unlock new rewards!".
        return "Only " + (500 - points) + " points away to unlock new rewards!"
    }
    return "You\u2019ve got reward points we\u2019ve got goodies!"
}
