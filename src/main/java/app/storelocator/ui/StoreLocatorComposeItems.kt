/*
 * Builds the Compose pieces of a store locator screen: an amenities grid, a store header with back
 * button and logo, an expandable opening-hours row, a horizontal filter chip bar and a "use my
 * location" row. Each composable reads plain model objects (StoreDBModel, AmenitiesResponse,
 * StoreFilterModel) and sends every user action out through caller-supplied lambdas. The only
 * state kept here is local UI state: the measured grid width and the expanded flag of the hours
 * row. StoreAmenitiesView and UseMyLocation emit two sibling elements rather than one container,
 * so their final arrangement depends on the layout the caller places them in. Colours, strings and
 * drawables come from the ColorDimens, StringResources, DrawableResources, DrawableIds and R
 * resource tables.
 */
package app.storelocator.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProRegular
import com.ralsator.android.sedatalayer.models.database.AmenitiesResponse
import app.res.ColorDimens
import lib.mobile.core.res.DrawableResources
import com.pelvitec.eleven.selfcheckout.StringResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.ralsator.android.secommon.util.compose.basisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.basisGrotesqueProRegular
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import app.model.BrandName
import app.model.FlowType2
import res.R
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import app.model2.StoreFilterModel
import app.res.DrawableIds
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProMedium

/**
 * Shows an amenities header followed by a grid of icon-and-title cells, at most four per row. Cell
 * width comes from the measured width of the grid itself, so the first frame lays cells out at
 * zero width. One layout pass later, onGloballyPositioned stores the real width and a
 * recomposition resizes the cells. For example, a 360dp wide row gives 90dp cells. The header Text
 * and the FlowRow are siblings with no wrapping container, so the caller's layout decides how they
 * stack.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StoreAmenitiesView(amenities:ArrayList<AmenitiesResponse>) {
    // Density is captured here so the pixel size reported by onGloballyPositioned can be converted
    // to dp inside the callback.
    val local = LocalDensity.current
    // Measured grid width in dp; starts at 0.dp and is written only by the FlowRow's
    // onGloballyPositioned callback, and each write recomposes the cells with the new width.
    var width by remember {
        mutableStateOf(0.dp)
    }

    Text(
        text = stringResource(id = StringResources.amenitiesHeader),
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 16.dp),
        color = colorResource(id = ColorDimens.amenitiesHeaderText),
        fontFamily = getBasisGrotesqueProBold(),
        fontWeight = FontWeight.Bold,
        fontSize = 13.sp,
        letterSpacing = (-0.1).sp,
        textAlign = TextAlign.Start,
        lineHeight = 20.sp
    )
    // Each amenity cell takes a quarter of the measured row width
    FlowRow(modifier = Modifier
        .fillMaxWidth()
        .onGloballyPositioned { coordinates ->
            width = local.run { coordinates.size.width.toDp() }

        },
        maxItemsInEachRow = 4) {
        // One fixed-height 87dp cell per amenity, in list order; an empty list leaves only the
        // header visible.
        amenities.forEach {
            Column(modifier = Modifier
                .width(width / 4)
                .height(87.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {
                // Coil loads the icon from it.icon and draws the fallback drawable when that model
                // value is null; ContentScale.Fit keeps the whole image inside the 55dp square.
                AsyncImage(
                    model = it.icon ,
                    contentDescription = "",
                    modifier = Modifier
                        .width(55.dp)
                        .height(55.dp),
                    fallback = painterResource(id = DrawableResources.amenityIconFallback),
                    contentScale = ContentScale.Fit
                )
                // Title is centred under the icon using the regular font family with a bold
                // weight.
                Text(
                    text = it.title.toString(),
                    color = colorResource(id = ColorDimens.amenityTitleText),
                    fontFamily = getBasisGrotesqueProRegular(),
                    fontWeight = FontWeight.Bold,
                    fontSize = 11.sp,
                    letterSpacing = (-0.1).sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )
            }
        }
    }
}

// Row with a back button, the brand logo, the store name and address, and either
// the distance with the opening hours or the store number.
@Composable
fun StoreDetailsRow(
    flowType : FlowType2?,
    store: StoreDBModel,
    backClickListener: () -> Unit,
    showHours : Boolean = false
) {
    // Items sit top-aligned in a full-width row, but the back arrow and logo override this with
    // CenterVertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
            .wrapContentHeight(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Only the back arrow is clickable and it forwards straight to backClickListener; the rest
        // of the row does not react to taps.
        Image(
            painter = painterResource(id = R.drawable.ic_back_arrow),
            contentDescription = "",
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(start = 28.dp)
                .align(Alignment.CenterVertically)
                .clickable(onClick = backClickListener),
            contentScale = ContentScale.Fit
        )
        // Default logo, used when store.brand or its name is null or when the name matches none of
        // the branches below.
        var carIcon = R.drawable.ic_seven_eleven
        // The brand name is compared by exact, case-sensitive string equality against each
        // BrandName displayName, so any difference in spelling or case falls back to the default
        // logo.
        when (store.brand?.name) {
            BrandName.SEVEN_ELEVEN.displayName -> {
                carIcon = R.drawable.ic_seven_eleven
            }
            BrandName.SPEEDWAY.displayName -> {
                carIcon = R.drawable.ic_speedway
            }
            BrandName.STRIPES.displayName -> {
                carIcon = R.drawable.ic_stripes_logo
            }
            BrandName.SENOW.displayName -> {
                carIcon = R.drawable.ic_seven_eleven
            }
        }
        // The chosen logo sits 20dp after the back arrow and is not clickable.
        Image(
            painter = painterResource(id = carIcon),
            contentDescription = "",
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(start = 20.dp)
                .align(Alignment.CenterVertically)
        )
        // In SENOW_FLOW the heading is built by formatStoreLabel from the store id, shown as empty
        // text if that returns null. In every other flow the heading is store.name, or empty when
        // that is null.
        val storeName = if (flowType == FlowType2.SENOW_FLOW) formatStoreLabel(store.id)?:"" else  store.name.orEmpty()
        // Weight 0.9f lets this column take the width left over after the two images instead of
        // pushing them off screen.
        Column(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 18.dp, end = 10.dp, bottom = 18.dp)
            .weight(0.9f)
        ) {
            Text(
                text = storeName,
                color = colorResource(id = R.color.color73),
                fontSize = 16.sp,
                letterSpacing = (-0.2).sp,
                fontFamily = basisGrotesqueProBold,
                textAlign = TextAlign.Start
            )
            // The address line joins address, city and state with ", " and is cut to two lines.
            val storeAddress = store.address + ", " + store.city + ", " + store.state
            Text(
                text = storeAddress,
                maxLines = 2,
                color = colorResource(id = R.color.colorTextLightBlack1),
                fontSize = 13.sp,
                letterSpacing = (-0.2).sp,
                fontFamily = basisGrotesqueProRegular,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
            // The distance line is skipped only in SENOW_FLOW; every other flow, including a null
            // flowType, shows it.
            if(flowType != FlowType2.SENOW_FLOW) {
                // Worked example: distanceLabel "1.2 mi", showHours false and id 123 give "1.2 mi
                // •  Store #123 ", with two spaces after the bullet because both appended pieces
                // carry a space. With showHours true the store number is replaced by the hours
                // message, or by empty text when that is null.
                var annotatedString = buildAnnotatedString {
                    withStyle(SpanStyle(color = colorResource(id = R.color.colorTextLightBlack1))) {
                        append(store.distanceLabel ?: "")
                        append(" • ")
                        if (showHours) {
                            append(
                                " ${store?.hours?.message ?: ""} "
                            )
                        } else {
                            append(" Store #${store.id} ")
                        }
                    }
                }
                // No color argument is passed here; the colour comes only from the SpanStyle set
                // while building the string.
                Text(
                    text = annotatedString,
                    fontSize = 13.sp,
                    letterSpacing = (-0.2).sp,
                    fontFamily = basisGrotesqueProRegular,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

/**
 * Shows a store's opening hours as a row with an optional icon, a label and either a "Open 24/7"
 * text or an arrow button that expands a per-day list. Nothing at all is emitted when the hours
 * message is null or equals "N/A" ignoring case, and that includes the divider. Tapping the row
 * calls onClick, while only the arrow button toggles the expansion. The textColor parameter is
 * used only to tint the icon.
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
    // The whole row, the expanded list and the divider all live inside this null-and-"N/A" check.
    store.hours?.message?.let {
        if (!it.equals("N/A", true)) {
            // The expanded flag is remembered inside the condition, so it starts collapsed and is
            // reset if the message later becomes "N/A" and the branch leaves composition.
            var isExpanded by remember { mutableStateOf(false) }
            // The arrow points down while the opening hours are expanded
            val arrowRotation by animateFloatAsState(if (isExpanded) 270f else 90f)

            // The row has a fixed 60dp height including 8dp top padding, and the whole row is the
            // tap target for onClick.
            Row(
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(top = 8.dp)
                    .clickable(onClick = onClick)
            ) {
                // The icon is optional; a null icon drops the image, and the label then starts at
                // the row's left edge plus its own 16dp padding.
                icon?.let {
                    Image(painter = painterResource(it), contentDescription = "",
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .padding(start = 16.dp)
                            .align(Alignment.CenterVertically),
                        colorFilter = ColorFilter.tint(textColor))
                }
                // A null label is shown as empty text, which still takes up its padding.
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
                // The weighted Spacer absorbs the free width so the trailing text or arrow button
                // sits at the right edge.
                Spacer(modifier = Modifier.weight(1f))
                // A message equal to "Open 24/7", ignoring case, is shown as plain text with no
                // expander, so that store never shows the per-day list. Any other message gets the
                // arrow button.
                val message = store.hours?.message
                if (message != null) {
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
                        // Tapping the arrow flips isExpanded, which drives both the rotation
                        // animation and the list below; the interaction source is remembered so it
                        // is kept across recompositions.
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
            // When expanded, each entry of hours.operatings becomes a 32dp row with its key on the
            // left and its detail on the right. A null operatings list shows nothing under the
            // header.
            if (isExpanded) {
                store.hours?.operatings?.forEach {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentSize()
                    ) {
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
            // With showDivider false, no ItemDivider is placed after the block; when it is shown
            // it comes after the expanded list, not between the header and the list.
            if (showDivider)
                ItemDivider(1, ColorDimens.storeDivider)
        }
    }

}

/**
 * Renders a filter header with an optional "Clear Filters (n)" link and a horizontally scrolling
 * row of selectable chips, or nothing when filtersList is empty. Selection is not tracked here:
 * each chip's look comes from its model's isSelected flag, and taps are only reported through
 * onFilterClick and onClearClick. To change a chip's appearance, the caller must supply a new
 * list.
 */
@Composable
fun StoresFilterView(
    filtersList: List<StoreFilterModel>,
    selectedCount: Int,
    onFilterClick: (String) -> Unit = {},
    onClearClick: (Boolean) -> Unit = {}
) {

    if (filtersList.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header row uses SpaceBetween, so the title stays on the left and the clear link,
            // when present, is pushed to the right.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = ColorDimens.filterBackground)),
            ) {

                Text(
                    text = stringResource(id = StringResources.filtersTitle),
                    color = colorResource(id = ColorDimens.primaryText),
                    fontSize = 13.sp,
                    fontFamily = getBasisGrotesqueProBold(),
                    fontWeight = FontWeight.Bold,
                    letterSpacing = (-0.1).em,
                    lineHeight = 20.0.sp,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = 16.dp),
                )
                // The clear link appears only for a positive selectedCount. For example, 3 gives
                // "Clear Filters (3)", and tapping it calls onClearClick(true).
                if (selectedCount > 0)
                    Text(
                        text = "Clear Filters" + " (" + selectedCount + ")",
                        color = colorResource(id = ColorDimens.linkText),
                        fontSize = 13.sp,
                        fontFamily = getBasisGrotesqueProMedium(),
                        fontWeight = FontWeight.Medium,
                        letterSpacing = (-0.1).em,
                        lineHeight = 20.0.sp,
                        textAlign = TextAlign.Start,
                        style = TextStyle(textDecoration = TextDecoration.Underline),

                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .padding(top = 16.dp)
                            .clickable { onClearClick.invoke(true) },
                    )
            }

            if (filtersList.isNotEmpty()) {
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight().background(colorResource(id = ColorDimens.filterBackground))
                        .padding(start = 20.dp, end = 20.dp, top = 12.dp, bottom = 9.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Chips are addressed by index, so every property below is read from
                    // filtersList[index] at that position.
                    items(count = filtersList.size) { index ->

                        val bgColor =
                            if (filtersList[index].isSelected) ColorDimens.chipSelected else android.R.color.white
                        val textColor =
                            if (filtersList[index].isSelected) android.R.color.white else ColorDimens.primaryText
                        val borderColor =
                            if (filtersList[index].isSelected) ColorDimens.chipSelected else ColorDimens.chipBorder
                        val fontFamily =
                            if (filtersList[index].isSelected) getBasisGrotesqueProMedium() else getBasisGrotesqueProRegular()
                        Row {
                            // Chip minimum width is estimated at 6.5dp per character and grows to fit
                            // the text, e.g. a 10-character name gives at least 65dp. The height is fixed at 32dp.
                            val textWidth: Int = filtersList[index].label.length
                            val widthDp = (textWidth * 6.5).dp

                            Text(
                                text = filtersList[index].label,
                                color = colorResource(id = textColor),
                                fontSize = 12.sp,
                                fontFamily = fontFamily,
                                letterSpacing = (-0.1).em,
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .height(32.dp)
                                    .widthIn(min = widthDp)
                                    .clickable {
                                        // The tap reports the chip's filter value, or an empty
                                        // string when it is null, not its visible label. The
                                        // background and border come after the clickable and
                                        // before the padding, so the outline wraps the padded text
                                        // and the whole chip is tappable.
                                        onFilterClick.invoke(filtersList[index].filter.orEmpty())
                                    }
                                    .background(
                                        colorResource(id = bgColor),
                                        shape = RoundedCornerShape(8.dp)
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = colorResource(id = borderColor),
                                        shape = RoundedCornerShape(8.dp)
                                    )
                                    .padding(vertical = 6.dp)
                                    .padding(horizontal = 8.dp)
                            )

                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows a location icon next to an underlined "use my location" label, then a divider below the
 * row. Only the label is tappable. A tap clears focus, calls onClick(true), hides the keyboard
 * when a controller is given, and then calls clearTextListener(true), in that order.
 */
@Composable
fun UseMyLocation(
    onClick: (Boolean) -> Unit = {},
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    clearTextListener: (Boolean) -> Unit
) {
    // The row has a fixed 68dp height, with the icon and label centred vertically inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(68.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {

        Image(
            painterResource(DrawableIds.ic_location_drawable),
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(start = 34.dp)
                .align(Alignment.CenterVertically),
            contentDescription = ""
        )

        // The label fills the rest of the row's width, so its tap target reaches the right edge.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.CenterVertically)
                .padding(start = 12.dp, top = 11.dp, end = 0.dp, bottom = 13.dp)
                .clickable {
                    // Focus is cleared before the callbacks run, so focused input fields lose
                    // focus before onClick and clearTextListener fire. A null keyboardController
                    // just skips the hide step.
                    focusManager.clearFocus()
                    onClick(true)
                    keyboardController?.hide()
                    clearTextListener.invoke(true)
                },
            text = stringResource(id = StringResources.useMyLocationLabel),
            fontFamily = getBasisGrotesqueProBold(),
            fontSize = 16.sp,
            letterSpacing = (-0.2).em,
            color = colorResource(id = ColorDimens.locationText),
            textAlign = TextAlign.Start,
            style = TextStyle(textDecoration = TextDecoration.Underline)
        )
    }
    // The divider is emitted as a sibling after the row rather than inside it, so it appears
    // wherever the caller's layout places the next child.
    ItemDivider(1, ColorDimens.divider)
}
