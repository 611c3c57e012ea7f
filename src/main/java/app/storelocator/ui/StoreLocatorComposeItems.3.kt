package app.storelocator.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralsator.android.secommon.util.compose.basisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.basisGrotesqueProRegular
import com.ralsator.android.sedatalayer.models.database.StoreDBModel

import app.res.ColorDimens

/**
 * Shows a store's hours summary as one 60dp row, with an optional list of each entry in
 * hours.operatings. Nothing is drawn, not even the divider, when hours or its message is null or
 * the message is "N/A".
 */
@Composable
fun StoreHoursRow(
    store: StoreDBModel,
    icon: Int? = null,
    label: String?,
    onClick: () -> Unit = {},
    showDivider: Boolean = true,
    textColor: Color = colorResource(ColorDimens.storeHoursText)
) {
    store.hours?.message?.let {
        // Compares case-insensitively, so "n/a" is also hidden.
        if (!it.equals("N/A", true)) {
            // Expansion starts collapsed and is kept only while this row stays in composition.
            var isExpanded by remember { mutableStateOf(false) }
            // The arrow points down while the opening hours are expanded
            val arrowRotation by animateFloatAsState(if (isExpanded) 270f else 90f)

            // A tap on the row calls onClick and does not expand it. Only the arrow button toggles
            // isExpanded.
            Row(
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(top = 8.dp)
                    .clickable(onClick = onClick)
            ) {
                icon?.let {
                    // Only this icon uses textColor. The label and the hours list use fixed color
                    // resources.
                    Image(painter = painterResource(it), contentDescription = "",
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .padding(start = 16.dp)
                            .align(Alignment.CenterVertically),
                        colorFilter = ColorFilter.tint(textColor))
                }
                // A null label still takes its 16dp start and 10dp end padding, as empty text.
                Text(
                    text = label ?: "",
                    color = colorResource(ColorDimens.storeHoursLabel),
                    fontFamily = basisGrotesqueProBold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(start = 16.dp, top = 18.dp, end = 10.dp, bottom = 18.dp)
                        .align(Alignment.CenterVertically),
                    fontSize = 16.sp,
                    letterSpacing = (-0.2).sp
                )
                // The weighted spacer takes the leftover width, so the message or arrow sits at
                // the end of the row.
                Spacer(modifier = Modifier.weight(1f))
                val message = store.hours?.message
                if (message != null) {
                    // A case-insensitive "Open 24/7" shows the message text instead of the arrow.
                    // With no toggle, isExpanded stays false, so operatings are never listed for
                    // such stores.
                    if (message.equals("Open 24/7", true)) {
                        Text(
                            text = message,
                            color = colorResource(ColorDimens.storeOpen24Text),
                            fontFamily = basisGrotesqueProBold,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .padding(end = 16.dp)
                                .align(Alignment.CenterVertically),
                            fontSize = 16.sp,
                            letterSpacing = (-0.2).sp
                        )
                    } else {
                        // The button has its own click handling, so taps on the arrow toggle the
                        // list instead of firing the row's onClick.
                        IconButton(
                            onClick = { isExpanded = !isExpanded },
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .padding(end = 16.dp)
                                .align(Alignment.CenterVertically)
                                .rotate(arrowRotation),
                            interactionSource = remember { MutableInteractionSource() }
                        ) {
                            Icon(
                                imageVector = Icons.Filled.KeyboardArrowRight,
                                contentDescription = null
                            )
                        }
                    }
                }
            }
            if (isExpanded) {
                // If operatings is null or empty, expanding shows nothing under the row.
                store.hours?.operatings?.forEach {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentSize()
                    ) {
                        // SpaceBetween puts each entry's key at the start and its detail at the
                        // end of a 32dp line.
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(32.dp)
                                .padding(start = 20.dp, end = 20.dp)
                        ) {
                            Text(
                                text = it.key.toString(),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight()
                                    .align(Alignment.CenterVertically),
                                fontSize = 13.sp,
                                color = colorResource(ColorDimens.storeHoursText),
                                fontFamily = basisGrotesqueProRegular,
                                fontWeight = FontWeight.Thin,
                                textAlign = TextAlign.Start,
                                letterSpacing = (-0.2).sp
                            )
                            Text(
                                text = it.detail.toString(),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight()
                                    .align(Alignment.CenterVertically),
                                fontSize = 13.sp,
                                color = colorResource(ColorDimens.storeHoursText),
                                fontFamily = basisGrotesqueProRegular,
                                fontWeight = FontWeight.Thin,
                                textAlign = TextAlign.Start,
                                letterSpacing = (-0.2).sp
                            )
                        }
                    }
                }
            }
            // The divider is drawn after the expanded list, so it stays below every entry.
            if (showDivider)
                itemDivider(1, ColorDimens.storeDivider)
        }
    }

}
