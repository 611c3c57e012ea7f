package app.storelocator.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.model.BrandName
import app.model.FlowType2
import app.res.ColorDimens
import app.res.DrawableIds

import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProRegular
import com.ralsator.android.sedatalayer.models.database.StoreDBModel

@Composable
fun StoreListItem(
    flowType: FlowType2,
    store: StoreDBModel,
    selection: Boolean = false,
    onClick: () -> Unit = {}
) {
    val rowBackground = if (selection) {
        colorResource(ColorDimens.selectedBackground)
    } else {
        colorResource(ColorDimens.unselectedBackground)
    }
    Row(
        modifier = Modifier
            .background(rowBackground)
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = onClick)
    ) {
        // Brand logo; unknown brands fall back to the default logo
        val logoResource = when (store.brand?.name) {
            // The brand name is compared with each displayName exactly, so a case difference falls
            // through to the default logo.
            BrandName.SEVEN_ELEVEN.displayName -> painterResource(id = DrawableIds.defaultBrandLogo)
            BrandName.SPEEDWAY.displayName -> painterResource(id = DrawableIds.secondaryBrandLogo)
            BrandName.STRIPES.displayName -> painterResource(id = DrawableIds.tertiaryBrandLogo)
            else -> painterResource(id = DrawableIds.defaultBrandLogo)
        }
        Image(
            painter = logoResource,
            contentDescription = "",
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(start = 20.dp)
                .align(Alignment.CenterVertically)
        )
        // A weighted child in a Row is measured after the unweighted ones, so the logo and chevron
        // keep their natural width and this column takes all remaining space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, end = 10.dp, top = 18.dp, bottom = 18.dp)
                .weight(.90f)
        ) {
            // In the SENOW flow the title is the label built from the store id instead of the
            // name. Either value falls back to an empty string when null.
            Text(
                text = if (flowType == FlowType2.SENOW_FLOW) formatStoreLabel(store.id) ?: "" else store.name ?: "",
                color = colorResource(id = ColorDimens.titleColor),
                fontSize = 16.sp,
                fontFamily = getBasisGrotesqueProBold(),
                letterSpacing = (-0.2).sp,
                textAlign = TextAlign.Start
            )
            Text(
                text = "${store.address}, ${store.city}, ${store.state}",
                color = colorResource(id = ColorDimens.addressColor),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = getBasisGrotesqueProRegular(),
                letterSpacing = (-0.2).sp,
                textAlign = TextAlign.Start,
                maxLines = 2,
            )
            // The distance and hours line appears only outside the SENOW flow.
            if (flowType != FlowType2.SENOW_FLOW) {
                val annotatedString = buildAnnotatedString {
                    // Start with distance in its own span using addressColor
                    withStyle(SpanStyle(
                        color = colorResource(ColorDimens.addressColor)
                    )) {
                        // A null distance gives an empty span. A recognized status still appears,
                        // starting with the separator.
                        append(store.distanceLabel ?: "")
                    }
                    
                    // Add store hours message with appropriate color
                    store.hours?.message?.let { hoursMessage ->
                        when {
                            // Messages are matched by exact text, ignoring case. Any other
                            // message, or a null one, adds nothing, so the line shows only the
                            // distance, with no separator.
                            hoursMessage.equals("Open 24/7", ignoreCase = true) || hoursMessage.equals("Open Now", ignoreCase = true) -> {
                                // Add separator
                                withStyle(SpanStyle(
                                    color = colorResource(ColorDimens.addressColor)
                                )) {
                                    // The separator is added only when a recognized status follows
                                    // it, so the distance never ends with a dangling dot.
                                    append(" • ")
                                }
                                // Add the hours message in the open color
                                withStyle(SpanStyle(
                                    color = colorResource(ColorDimens.open),
                                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                                )) {
                                    append(hoursMessage)
                                }
                            }
                            hoursMessage.equals("Closed", ignoreCase = true) -> {
                                // Add separator with addressColor
                                withStyle(SpanStyle(
                                    color = colorResource(ColorDimens.addressColor)
                                )) {
                                    append(" • ")
                                }
                                // Add the Closed message in the closed color and bold
                                withStyle(SpanStyle(
                                    color = colorResource(ColorDimens.closed),
                                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                                )) {
                                    append(hoursMessage)
                                }
                            }
                        }
                    }
                }
                // Colors come from the span styles, so each part keeps its own color.
                Text(
                    text = annotatedString,
                    // color is specified in each SpanStyle above
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = getBasisGrotesqueProRegular(),
                    letterSpacing = (-0.2).sp,
                    textAlign = TextAlign.Start
                )
            }
        }
        // The chevron points down when collapsed and up when selected.
        Image(
            painter = if (!selection) painterResource(id = DrawableIds.chevron_down) else painterResource(
                id = DrawableIds.chevron_up
            ),
            contentDescription = "",
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(end = 16.dp)
                .align(Alignment.CenterVertically)
        )
    }
    // This is called after the Row, so the divider sits below it, outside the clickable area. It
    // uses the selected background color whatever the selection state.
    itemDivider(1, ColorDimens.selectedBackground)
}
