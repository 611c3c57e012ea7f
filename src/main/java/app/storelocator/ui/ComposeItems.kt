/*
 * Supplies reusable Compose pieces for the UI: a bottom-sheet drag handle, pill buttons in two
 * sizes, a row divider, a tappable menu row, a spinner with an optional caption and an animated
 * two-state switch. Colors come from resources and the label font from getBasisGrotesqueProBold,
 * both read while composing. MenuRowItem draws its separator through ItemDivider. SwitchiOSStyle
 * gets its moving thumb from animateThumbPlacement, which turns an animated float into an
 * alignment. SwitchiOSStyle is the only piece that keeps its own state: a checked flag remembered
 * across recompositions.
 */
package app.storelocator.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProBold
import res.R

/**
 * Draws a centered 36 by 4 dp bar 10 dp below the top edge; RoundedCornerShape(50) is a percent,
 * so the short ends become full semicircles.
 */
@Composable
fun BottomSheetDragHandle(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bar uses onSurface at 20% alpha, so it follows the theme's surface colors without a
        // resource of its own.
        Box(
            modifier = Modifier
                .background(
                    MaterialTheme.colors.onSurface.copy(alpha = 0.2f),
                    RoundedCornerShape(50)
                )
                .size(
                    width = 36.dp,
                    height = 4.dp
                )
        )
    }
}

/**
 * Fills the available space with a transparent surface holding one centered Text, so whatever lies
 * beneath stays visible.
 */
@Composable
fun ComingSoonCard() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.Transparent
    ) {
        Text(
            text = "",
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Pill button whose height comes from its label: contentPadding is zero, so 10 dp top and bottom
 * padding plus the 24 sp line height give about 44 dp at font scale 1.
 */
@Composable
fun DefaultButton(
    modifier: Modifier,
    onClick: () -> Unit = {},
    disabledBackgroundColor: Color = colorResource(R.color.button_disabled_background),
    backgroundColor: Color = colorResource(R.color.primary),
    enabled: State<Boolean> = mutableStateOf(true),
    text: String = "",
    textColor: Color = colorResource(R.color.on_primary)
) {
    // The delegate reads the State's value, so changing that value enables or disables the button
    // on recomposition; remember keeps the State object passed on the first composition.
    val isEnabled by remember { enabled }
    // A 100 percent corner is clamped to half the height, which gives fully round ends.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = RoundedCornerShape(100),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = disabledBackgroundColor
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        // Button content is a Row scope, so align centers the label vertically; the label only
        // wraps its text, and the button's width comes from modifier.
        Text(
            text = text,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(
                    top = 10.dp,
                    bottom = 10.dp
                )
                .align(Alignment.CenterVertically),
            color = textColor,
            fontSize = 16.sp,
            fontFamily = getBasisGrotesqueProBold(),
            letterSpacing = (-0.2f).sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    }
}

/**
 * Same shape, colors and enabled handling as DefaultButton, but with 13 sp text and 5 dp vertical
 * padding, for about 5 + 24 + 5 = 34 dp of height at font scale 1.
 */
@Composable
fun DefaultSmallButton(
    modifier: Modifier,
    onClick: () -> Unit = {},
    disabledBackgroundColor: Color = colorResource(R.color.button_disabled_background),
    backgroundColor: Color = colorResource(R.color.primary),
    enabled: State<Boolean> = mutableStateOf(true),
    text: String = "",
    textColor: Color = colorResource(R.color.on_primary)
) {
    val isEnabled by remember { enabled }
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = RoundedCornerShape(100),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = disabledBackgroundColor
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        Text(
            text = text,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(
                    top = 5.dp,
                    bottom = 5.dp
                )
                .align(Alignment.CenterVertically),
            color = textColor,
            fontSize = 13.sp,
            fontFamily = getBasisGrotesqueProBold(),
            letterSpacing = (-0.2f).sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    }
}

// start is the divider thickness and end its horizontal padding, both in dp; color is a color resource id.
@Composable
fun ItemDivider(
    start: Int,
    color: Int,
    end: Int = 20
) {
    // Height and thickness both take start, so ItemDivider(1, ...) draws a 1 dp line; the
    // horizontal padding insets it by end on each side, 20 dp by default.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(start.dp)
            .padding(horizontal = end.dp),
        color = colorResource(color),
        thickness = (start).dp
    )
}

/**
 * Builds a full-width entry 60 dp tall: an optional tinted icon, a bold title, an optional count
 * badge and a trailing arrow, with a divider below unless showDivider is false.
 */
@Composable
fun MenuRowItem(
    icon: Int? = null,
    title: String?,
    onClick: () -> Unit = {},
    showDivider: Boolean = true,
    textColor: Color = colorResource(R.color.menu_icon_tint),
    badge: Int = 0
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
    ) {
        // clickable sits on the Row, so the divider under it is outside the tap area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(onClick = onClick)
        ) {
            // A null icon drops the image entirely, so the title then starts 16 dp from the row's
            // start edge.
            if (icon != null) {
                // textColor only tints this icon; the title below always uses R.color.primary.
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = "",
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(start = 16.dp)
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(textColor)
                )
            }
            // A null title falls back to an empty string, so the row keeps its layout.
            Text(
                text = title ?: "",
                color = colorResource(R.color.primary),
                fontSize = 16.sp,
                fontFamily = getBasisGrotesqueProBold(),
                letterSpacing = (-0.2).sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(start = 16.dp, top = 18.dp, end = 10.dp, bottom = 18.dp)
                    .align(Alignment.CenterVertically)
            )
            // The weighted spacer takes all leftover width, pushing the badge and arrow to the end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))
            // Only positive counts draw a badge; zero or negative values hide it.
            if (badge > 0) {
                val badgeColor = colorResource(R.color.badge_background)
                // The circle is drawn behind the number with a 30 pixel radius, not dp, so its
                // size on screen changes with display density while the padding around the number
                // does not.
                Text(
                    text = "$badge",
                    color = colorResource(R.color.on_primary),
                    modifier = Modifier
                        .padding(top = 20.dp, end = 16.dp, bottom = 20.dp)
                        .align(Alignment.CenterVertically)
                        .drawBehind { drawCircle(color = badgeColor, radius = 30f) }
                )
            }
            // No colorFilter here, so the arrow keeps the drawable's own colors.
            Image(
                painter = painterResource(id = R.drawable.ic_menu_arrow),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(end = 16.dp)
                    .align(Alignment.CenterVertically),
                contentScale = ContentScale.Fit
            )
        }
        if (showDivider) {
            // Draws a 1 dp line in R.color.divider, inset 20 dp on each side through ItemDivider's
            // default end.
            ItemDivider(start = 1, color = R.color.divider)
        }
    }
}

@Composable
fun ShowProgressIndicatorWithText(
    modifier: Modifier = Modifier,
    text: String?
) {
    // The column only fills width, so Arrangement.Center centers vertically only when modifier
    // gives it extra height.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The spinner draws over a white box sized to the indicator.
        CircularProgressIndicator(
            Modifier
                .background(Color.White)
                .wrapContentSize(),
            color = colorResource(R.color.progress_indicator)
        )
        // isNullOrEmpty skips the caption for both null and empty text and smart-casts text to
        // String inside the block.
        if (!text.isNullOrEmpty()) {
            Text(
                text = text,
                modifier = Modifier.padding(top = 10.dp),
                color = colorResource(R.color.progress_text),
                fontSize = 11.sp,
                fontFamily = getBasisGrotesqueProBold(),
                letterSpacing = (-0.01).sp,
            )
        }
    }
}

/**
 * Two-state toggle with a rounded track and a circular thumb. With the defaults the thumb plus 2
 * dp on each side takes 30 of the 51 dp track width, so it slides 21 dp, and vertically it leaves
 * 2 dp above and below.
 */
@Composable
fun SwitchiOSStyle(
    modifier: Modifier,
    width: Dp = 51.dp,
    height: Dp = 30.dp,
    checkedTrackColor: Color = colorResource(R.color.switch_track_checked),
    uncheckedTrackColor: Color = colorResource(R.color.switch_track_unchecked),
    thumbPadding: Dp = 2.dp,
    trackCornerRadius: Int = 100,
    thumbSize: Dp = 26.dp,
    thumbColor: Color = colorResource(R.color.on_primary),
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    val interactionSource = remember { MutableInteractionSource() }
    // checked only seeds the state on the first composition; afterwards the switch keeps its own
    // value, and a new checked argument does not move it.
    var isChecked by remember { mutableStateOf(checked) }

    // Maps the state to a horizontal bias: 1 puts the thumb at the end when checked, and -1 puts
    // it at the start when unchecked.
    val thumbOffset by animateThumbPlacement(
        if (isChecked) 1f else -1f
    )

    // The track color switches at once while the thumb animates; indication = null removes the
    // press ripple, and the remembered interaction source stays the same across recompositions.
    Box(
        modifier = modifier
            .size(width, height)
            .background(
                color = if (isChecked) checkedTrackColor else uncheckedTrackColor,
                shape = RoundedCornerShape(trackCornerRadius)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // The value flips before the callback runs, so onCheckedChange receives the new
                // value: a switch at false reports true.
                isChecked = !isChecked
                onCheckedChange.invoke(isChecked)
            },
        contentAlignment = Alignment.Center
    ) {
        // Start and end padding keep the thumb thumbPadding away from the track edge at either
        // end; align with the animated bias overrides the parent's center alignment.
        Box(
            modifier = Modifier
                .padding(start = thumbPadding, end = thumbPadding)
                .size(thumbSize)
                .background(
                    color = thumbColor,
                    shape = CircleShape
                )
                .align(thumbOffset)
        ) {}
    }
}

/**
 * Returns the alignment as a State so callers recompose as it moves; animateFloatAsState eases
 * from the old target to the new one, so going from -1 to 1 passes through 0, the track's center.
 */
@Composable
fun animateThumbPlacement(targetValue: Float): State<BiasAlignment> {
    // derivedStateOf reads thumbX inside its lambda, so the remembered alignment recomputes on
    // every animation frame rather than freezing at its first value.
    val thumbX by animateFloatAsState(targetValue = targetValue)
    // The animated value is the horizontal bias: -1 puts the thumb at the start, 1 at the end.
    return remember { derivedStateOf { BiasAlignment(thumbX, 0f) } }
}
