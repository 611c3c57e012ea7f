/*
 * Four pill-shaped Compose buttons for the app's UI, sharing a circular shape, a bold font helper
 * and colours read from resources. ButtonWithIconAndText and SelectorButton are thin wrappers over
 * the Material Button. DebounceButton rebuilds the Button layout on a Surface so that its click
 * can run through a throttler. ProgressButton is built on DebounceButton and filters clicks by its
 * enabled and loading flags before they reach that throttler. None of the buttons holds its own
 * selection, loading or enabled state; callers pass these in and recompose to change them.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.storelocator.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProBold
import resources.R

/**
 * Draws a pill button with an optional leading image and a single text label. Colours come from
 * resource ids that are resolved at composition, so a different id gives a different colour on the
 * next recomposition. The 20dp start and end padding is chained after the caller's modifier, so it
 * eats into whatever width the caller sets instead of adding to it.
 */
@Composable
fun ButtonWithIconAndText(
    modifier: Modifier,
    iconRes: Int? = null,
    text: String = "",
    backgroundRes: Int = R.color.button_background,
    textColorRes: Int = R.color.button_text,
    onClick: () -> Unit = {},
) {
    val shape = CircleShape
    // contentPadding is zero, so the height comes from the text's own 10dp top and bottom padding
    // plus its 24sp line height. Without an icon, the 8dp start padding on the text leaves the
    // label slightly off centre.
    Button(
        onClick = onClick,
        modifier = modifier
            .padding(
                start = 20.dp,
                end = 20.dp,
            ),
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = backgroundRes),
            contentColor = colorResource(id = textColorRes)
        ),
        contentPadding = PaddingValues(0.dp),
        content = {
            iconRes?.also { iconRes ->
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = "",
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(alignment = Alignment.CenterVertically),
                    contentScale = ContentScale.Fit
                )
            }
            Text(
                text = text,
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        top = 10.dp,
                        bottom = 10.dp,
                    )
                    .padding(0.dp)
                    .align(alignment = Alignment.CenterVertically)
                    .wrapContentWidth(),
                textAlign = TextAlign.Center,
                fontFamily = getBasisGrotesqueProBold(),
                lineHeight = 24.sp,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = (-0.01).em
            )
        }
    )
}

/**
 * Rebuilds a Material button on a Surface with two combinedClickable handlers, one on the caller's
 * modifier and one on the inner Row, both with indication null. Both handlers share one
 * interactionSource, so a press on either feeds the elevation and the Surface. Only onClick goes
 * through the throttler; double and long clicks are passed straight through. A double-click lambda
 * is always supplied, even the default no-op, so combinedClickable waits out the double-tap
 * timeout before it delivers a single click.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun DebounceButton(
    onClick: () -> Unit,
    onDoubleClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // remember keeps a single throttler for as long as this button stays in the composition, so
    // its state survives recomposition. Both click handlers call this same instance.
    val throttler = remember { Throttler.defaultInstance() }
    // This outer handler sits on the caller's modifier, so it covers the whole Surface. It passes
    // onClick through the same throttler as the inner handler. indication = null stops it drawing
    // its own highlight.
    val clickableModifier = modifier.combinedClickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClickLabel = null,
        role = Role.Button,
        onLongClickLabel = null,
        onLongClick = { onLongClick() },
        onDoubleClick = { onDoubleClick() },
        onClick = { throttler.throttle { onClick() } }
    )
    // The colours are read once for the current enabled state and passed to the Surface as fixed
    // colours; the content colour is the one the text takes.
    val backgroundColor = colors.backgroundColor(enabled).value
    // Reading the elevation state during composition subscribes to it, so the shadow is recomputed
    // as presses arrive on the shared interactionSource. When elevation is null, the shadow is
    // 0dp.
    val shadowElevation: Dp = elevation?.elevation(enabled, interactionSource)?.value ?: 0.dp
    // The Surface's own click callback does nothing; clicks are handled by the two
    // combinedClickable handlers. It is given the same interactionSource as those handlers, so its
    // interaction state follows the same presses.
    Surface(
        onClick = {},
        modifier = clickableModifier,
        enabled = enabled,
        shape = shape,
        color = backgroundColor,
        contentColor = colors.contentColor(enabled).value,
        border = border,
        elevation = shadowElevation,
        interactionSource = interactionSource
    ) {
        // Anything inside content that draws a ripple reads LocalRippleTheme from this provider,
        // not from the caller's theme.
        CompositionLocalProvider(
            LocalRippleTheme provides ClearRippleTheme,
            content = {
                ProvideTextStyle(value = MaterialTheme.typography.button) {
                    // The minimum size and contentPadding are applied before the inner clickable,
                    // so the padding area is outside it. Taps in the padding area reach the outer
                    // handler instead.
                    Row(
                        modifier = Modifier
                            .defaultMinSize(
                                minWidth = ButtonDefaults.MinWidth,
                                minHeight = ButtonDefaults.MinHeight
                            )
                            .padding(contentPadding)
                            .combinedClickable(
                                interactionSource = interactionSource,
                                indication = null,
                                enabled = enabled,
                                onClickLabel = null,
                                role = Role.Button,
                                onLongClickLabel = null,
                                onLongClick = { onLongClick() },
                                onDoubleClick = { onDoubleClick() },
                                // The click is passed through the throttler
                                onClick = { throttler.throttle { onClick() } }
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                        content = content
                    )
                }
            }
        )
    }
}

/**
 * Draws a full-width submit-style button that swaps its label for a spinner while loading. The
 * flags are nullable, and null counts as enabled and not loading. DebounceButton is never passed
 * enabled = false. A disabled look comes only from the background colour, and clicks are dropped
 * by the gate in onClick. For example, with enabled = true and isLoading = true, a tap is ignored.
 * With enabled = null and isLoading = null, a tap reaches onClick.
 */
@Composable
fun ProgressButton(
    height: Int = 100,
    paddingStart: Int = 20,
    paddingEnd: Int = 20,
    paddingTop: Int = 25,
    paddingBottom: Int = 25,
    text: String = stringResource(id = R.string.progress_button_text),
    onClick: () -> Unit = {},
    enabled: Boolean? = null,
    isLoading: Boolean? = null
) {
    // The Row only wraps the button; fillMaxWidth on the button makes it span the Row's available
    // width.
    Row {
        // The padding is applied after height, so it sits inside the fixed height. With the
        // defaults, 100dp minus 25dp top and 25dp bottom leaves a 50dp tall button. The width is
        // the full width minus 40dp.
        DebounceButton(
            onClick = { if (enabled != false && isLoading != true) onClick() },
            modifier = Modifier
                .fillMaxWidth()
                .height(height.dp)
                .padding(
                    start = paddingStart.dp,
                    top = paddingTop.dp,
                    end = paddingEnd.dp,
                    bottom = paddingBottom.dp,
                )
                .padding(0.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(
                    id = if (enabled == false) R.color.button_disabled_background else R.color.button_background
                )
            ),
            content = {
                if (isLoading == true) {
                    // While loading, the label is replaced by the spinner. Taps are already
                    // dropped by the gate above, so the user cannot resubmit.
                    CircularProgressIndicator(
                        color = Color.White,
                        strokeWidth = 3.dp
                    )
                } else {
                    // The text colour is set directly from the resource, so it ignores the content
                    // colour that DebounceButton supplies through the Surface.
                    Text(
                        text = text,
                        modifier = Modifier.wrapContentWidth(),
                        color = colorResource(id = R.color.button_text),
                        fontFamily = getBasisGrotesqueProBold(),
                        lineHeight = 24.sp,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = (-0.2).em,
                        textAlign = TextAlign.Center
                    )
                }
            }
        )
    }
}

/**
 * Draws a pill-shaped chip whose colours and icon depend on the selected flag from the caller. It
 * does not toggle itself; the caller must flip selected in onClick and recompose. Elevation is
 * zero for the default, pressed and disabled states, so the chip stays flat.
 */
@Composable
fun SelectorButton(
    modifier: Modifier,
    iconRes: Int? = null,
    selectedIconRes: Int = 0,
    text: String = "",
    selected: Boolean = false,
    onClick: () -> Unit = {}
) {
    val shape = CircleShape
    // Background and content colours both switch on selected, and the text takes the content
    // colour because it sets no colour of its own.
    Button(
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (selected) {
                colorResource(id = R.color.button_background)
            } else {
                colorResource(id = R.color.selector_unselected_background)
            },
            contentColor = if (selected) {
                colorResource(id = R.color.button_text)
            } else {
                colorResource(id = R.color.selector_unselected_text)
            }
        ),
        shape = shape,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        contentPadding = PaddingValues(0.dp),
        onClick = onClick,
        content = {
            iconRes?.also { iconRes ->
                Image(
                    painter = if (selected) {
                        // The selected icon is only reached when iconRes is non-null. If iconRes
                        // is null, no image is drawn even when selectedIconRes is set.
                        painterResource(id = selectedIconRes)
                    } else {
                        painterResource(id = iconRes)
                    },
                    contentDescription = "",
                    modifier = Modifier
                        .padding(0.dp)
                        .wrapContentWidth()
                        .padding(
                            start = 7.dp,
                            top = 4.dp,
                            bottom = 4.dp,
                        )
                        .align(alignment = Alignment.CenterVertically),
                    contentScale = ContentScale.Crop
                )
            }
            Text(
                modifier = Modifier
                    .padding(
                        start = 4.dp,
                        top = 6.dp,
                        end = 10.dp,
                        bottom = 4.dp,
                    )
                    .padding(0.dp)
                    .align(alignment = Alignment.CenterVertically)
                    .wrapContentWidth(),
                text = text,
                fontFamily = getBasisGrotesqueProBold(),
                lineHeight = 20.sp,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = (-0.1).em,
                textAlign = TextAlign.Center
            )
        }
    )
}
