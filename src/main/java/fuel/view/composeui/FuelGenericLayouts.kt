/*
 * Compose building blocks for fuel screens: a bullet row with a round badge, a car-wash banner,
 * two divider overloads, a checkbox row, a pay button and two disclaimer cards. Every piece takes
 * its spacing as whole numbers and turns them into dp. Colours, strings and icons are looked up by
 * resource id during composition. None of them holds state of its own: the checkbox row reads and
 * writes a `MutableState` owned by the caller, and the pay button hands its clicks back through a
 * callback.
 */
package fuel.view.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.fuel.res.ColorIds
import com.ralsator.android.fuel.res.ColorRes
import app.resources.StringIds
import app.storelocator.ui.DebounceButton

/**
 * Draws a full-width row made of a 45dp circular badge followed by a description. The badge shows
 * the icon when `iconRes` is set, and `number` otherwise. With both left at their defaults the
 * circle is drawn with an empty text inside it.
 */
@Composable
fun BulletNumberingDescriptionLayout(
    startPadding: Int = 20, endPadding: Int = 20, topPadding: Int = 20, bottomPadding: Int = 20,
    number: String = "", description: String, iconRes: Int? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = startPadding.dp,
                end = endPadding.dp,
                top = topPadding.dp,
                bottom = bottomPadding.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // `clip` comes before `background`, so the badge colour is painted only inside the circle.
        // With the two swapped, a square of colour would show behind the round shape.
        Row(
            modifier = Modifier
                .height(45.dp)
                .width(45.dp)
                .clip(CircleShape)
                .background(colorResource(ColorIds.bulletBackground)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A non-null `iconRes` wins, and `number` is then ignored even if one is passed.
            if (iconRes != null) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = "",
                )
            } else {
                Text(
                    text = number,
                    modifier = Modifier
                        .wrapContentWidth(),
                    color = colorResource(ColorIds.primaryText),
                    textAlign = TextAlign.Start,
                    fontFamily = thinFont,
                    fontWeight = FontWeight(700),
                    fontSize = 16.sp,
                    letterSpacing = (-0.2).em,
                    lineHeight = 24.sp,
                )
            }
        }
        // The 24dp start padding is the gap after the badge. `TextAlign.Center` only centres lines
        // within the text's own measured width, not within the row.
        Text(
            text = description,
            modifier = Modifier
                .padding(start = 24.dp),
            color = colorResource(ColorIds.primaryText),
            textAlign = TextAlign.Center,
            fontFamily = thinFont,
            fontWeight = FontWeight(700),
            fontSize = 16.sp,
            letterSpacing = (-0.2).em,
            lineHeight = 24.sp,
        )
    }
}

/**
 * The default `text` is read from string resources when the call is composed, so callers that
 * leave it out get the localized banner text. `rounded` picks 8dp corners; otherwise the corners
 * are square.
 */
@Composable
fun CarWashFreeBanner(
    rounded: Boolean = false,
    bottomPadding: Int = 0,
    topPadding: Int = 0,
    startPadding: Int = 0,
    endPadding: Int = 0,
    text: String = stringResource(StringIds.carWashFreeBannerText)
) {
    // The padding sits in the modifier passed to `Surface`, ahead of the shape, so it acts as an
    // outer margin. The rounded clip applies to the coloured row inside it.
    Surface(
        shape = RoundedCornerShape(
            if (rounded) {
                8.dp
            } else {
                0.dp
            }
        ),
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                start = startPadding.dp,
                end = endPadding.dp,
                top = topPadding.dp,
                bottom = bottomPadding.dp
            )
    ) {
        Row(
            modifier = Modifier
                .background(colorResource(ColorIds.carWashBannerBackground))
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // The icon has 14dp padding below and none above. Because the row centres items
            // vertically, this lifts the icon about 7dp above the text's centre line.
            Image(
                painterResource(ColorRes.carWashIcon),
                "",
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = 0.dp,
                        end = 20.dp,
                        bottom = 14.dp
                    )
            )
            // With no start padding, the text sits right against the icon's 20dp end padding, and
            // it keeps 16dp clear of the banner's right edge.
            Text(
                text = text,
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 12.dp,
                        end = 16.dp,
                        bottom = 12.dp
                    ),
                color = colorResource(ColorIds.carWashBannerText),
                textAlign = TextAlign.Center,
                fontFamily = regularFont,
                fontWeight = FontWeight(500),
                fontSize = 13.sp,
                letterSpacing = (-0.1).em,
                lineHeight = 20.sp,
            )
        }
    }
}

/**
 * Takes the thickness in whole dp and the colour as a resource id. The named `modifier`, `color`
 * and `thickness` arguments below fit neither local overload, so the call goes to the Material
 * `Divider`. Height and thickness are set to the same value, so 2 gives a 2dp-tall line.
 */
@Composable
fun Divider(thickness: Int, colorRes: Int) {
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(thickness.dp),
        color = colorResource(colorRes),
        thickness = thickness.dp
    )
}

/**
 * Full-width divider with the same padding on both horizontal sides.
 */
@Composable
fun Divider(thickness: Dp, color: Color, horizPadding: Dp = 20.dp) {
    // The horizontal padding insets the line from both edges. For example, on a 360dp-wide parent
    // with the default 20dp, the visible line is 320dp long.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizPadding),
        color = color,
        thickness = thickness
    )
}

/**
 * The caller owns `checkedState`. Tapping the checkbox writes the new value into it, and the next
 * recomposition reads it back to draw the box. Only the checkbox reacts to taps; the description
 * text is not clickable.
 */
@Composable
fun FuelCheckboxComponent(
    startPadding: Int = 20, endPadding: Int = 20,
    topPadding: Int = 20, bottomPadding: Int = 20,
    description: String, checkedState: MutableState<Boolean>
) {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                start = startPadding.dp,
                end = endPadding.dp,
                top = topPadding.dp,
                bottom = bottomPadding.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checked colour is fixed to black, while the unchecked colour comes from a resource.
        Checkbox(
            checked = checkedState.value,
            onCheckedChange = { checkedState.value = it },
            colors = CheckboxDefaults.colors(
                checkedColor = Color.Black,
                uncheckedColor = colorResource(ColorIds.checkboxUnchecked),
            )
        )
        // The 40dp start padding is the gap between the checkbox and its label.
        Text(
            text = description,
            modifier = Modifier
                .padding(start = 40.dp),
            color = colorResource(ColorIds.primaryText),
            textAlign = TextAlign.Center,
            fontFamily = thinFont,
            fontWeight = FontWeight(500),
            fontSize = 16.sp,
            letterSpacing = (-0.1).em,
            lineHeight = 24.sp,
        )
    }
}

@Composable
fun FuelPayButton(
    startPadding: Int = 20, endPadding: Int = 20,
    topPadding: Int = 25, bottomPadding: Int = 25,
    amount: String, onClick: () -> Unit = {}
) {
    Row {
        // The 80dp height is set before the padding, so the padding eats into it. With the default
        // 25dp top and bottom, the visible pill is 80 - 50 = 30dp tall. Inside, the weighted
        // `Spacer` takes all spare width, pushing the label to the start and the amount pill to
        // the end.
        DebounceButton(
            onClick = {
                onClick()
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(
                    start = startPadding.dp,
                    end = endPadding.dp,
                    top = topPadding.dp,
                    bottom = bottomPadding.dp
                ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(ColorIds.payButtonBackground),
            ),
            shape = CircleShape,
            content = {
                Text(
                    text = stringResource(StringIds.payButtonLabel),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    fontFamily = thinFont,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    letterSpacing = (-0.2).em,
                    lineHeight = 24.sp,
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(start = 4.dp)
                )
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    horizontalArrangement = Arrangement.End
                ) {
                    // The amount pill is a second button that calls the same `onClick`. A tap on
                    // the pill or on the rest of the outer button runs the same action.
                    DebounceButton(
                        onClick = {
                            onClick()
                        },
                        modifier = Modifier
                            .wrapContentSize()
                            .wrapContentHeight(),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(ColorIds.amountButtonBackground),
                        ),
                        shape = CircleShape,
                        content = {
                            Text(
                                text = amount,
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .wrapContentWidth(),
                                color = Color.White,
                                textAlign = TextAlign.Start,
                                fontFamily = thinFont,
                                fontSize = 16.sp,
                                fontWeight = FontWeight(700),
                                letterSpacing = (-0.2).em,
                                lineHeight = 24.sp,
                            )
                        }
                    )
                }
            }
        )
    }
}

/**
 * Draws a rounded card with a fixed 20dp margin on each side and caller-set top and bottom
 * spacing. It holds an icon and a centred disclaimer text. The icon has 14dp padding above and
 * below, so it stays centred beside the text.
 */
@Composable
fun GenericDisclaimerCenterAligned(
    disclaimer: String,
    bottomPadding: Int,
    topPadding: Int
) {
    Surface(
        shape = RoundedCornerShape(8.dp),
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                start = 20.dp,
                end = 20.dp,
                top = topPadding.dp,
                bottom = bottomPadding.dp
            )
    ) {
        // `fillMaxWidth` followed by `wrapContentWidth` makes the background span the whole card.
        // The icon and text are then measured at their natural width and centred inside it.
        Row(
            modifier = Modifier
                .background(colorResource(ColorIds.disclaimerBackground))
                .fillMaxWidth()
                .wrapContentWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // The padding on all four sides keeps the icon centred vertically. This is the only
            // layout difference from the top-aligned card, apart from the text's line minimum.
            Image(
                painterResource(ColorRes.disclaimerIcon),
                "",
                modifier = Modifier
                    .padding(
                        start = 18.dp,
                        top = 14.dp,
                        end = 18.dp,
                        bottom = 14.dp
                    )
            )
            // Bold 13sp text on 20sp lines, kept 16dp clear of the card's right edge.
            Text(
                text = disclaimer,
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 12.dp,
                        end = 16.dp,
                        bottom = 12.dp
                    ),
                color = colorResource(ColorIds.primaryText),
                textAlign = TextAlign.Center,
                fontFamily = thinFont,
                fontWeight = FontWeight(700),
                fontSize = 13.sp,
                letterSpacing = (-0.1).em,
                lineHeight = 20.sp,
            )
        }
    }
}

/**
 * Same card as the centre-aligned disclaimer, except the icon has no top padding and the text
 * always takes at least two lines. That gives a minimum row height of 2 × 20 + 24 = 64dp, so short
 * and long disclaimers line up alike.
 */
@Composable
fun GenericDisclaimerTopAligned(
    disclaimer: String,
    bottomPadding: Int,
    topPadding: Int
) {
    Surface(
        shape = RoundedCornerShape(8.dp),
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                start = 20.dp,
                end = 20.dp,
                top = topPadding.dp,
                bottom = bottomPadding.dp
            )
    ) {
        Row(
            modifier = Modifier
                .background(colorResource(ColorIds.disclaimerBackground))
                .fillMaxWidth()
                .wrapContentWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // With 0dp above and 14dp below, the icon sits about 7dp above the row's vertical
            // centre.
            Image(
                painterResource(ColorRes.disclaimerIcon),
                "",
                modifier = Modifier
                    .padding(
                        start = 18.dp,
                        top = 0.dp,
                        end = 18.dp,
                        bottom = 14.dp
                    )
            )
            // `minLines = 2` keeps a one-line disclaimer at two lines tall, so cards built with
            // this layout keep a matching height.
            Text(
                text = disclaimer,
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 12.dp,
                        end = 16.dp,
                        bottom = 12.dp
                    ),
                color = colorResource(ColorIds.primaryText),
                textAlign = TextAlign.Center,
                fontFamily = thinFont,
                fontWeight = FontWeight(700),
                fontSize = 13.sp,
                lineHeight = 20.sp,
                letterSpacing = (-0.1).em,
                minLines = 2
            )
        }
    }
}
