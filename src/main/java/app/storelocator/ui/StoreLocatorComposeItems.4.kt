package app.storelocator.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.model2.StoreFilterModel
import app.res.ColorDimens
import app.res.DrawableIds
import app.res.StringResources
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProMedium
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProRegular

/**
 * Shows a filter header and a horizontal row of filter chips; selectedCount comes from the caller
 * and is not derived from filtersList.
 */
@Composable
fun StoresFilterView(
    filtersList: List<StoreFilterModel>,
    selectedCount: Int,
    onFilterClick: (String) -> Unit = {},
    onClearClick: (Boolean) -> Unit = {}
) {

    // With an empty list nothing is drawn, not even the title or the clear link.
    if (filtersList.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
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
                // The clear link appears only when selectedCount is above zero and shows that
                // count in brackets, e.g. "Clear Filters (3)".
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
                    // Each chip's selected flag picks its background, text colour, border colour
                    // and font together, so the four always stay consistent for that chip.
                    items(count = filtersList.size) { index ->

                        val bgColor =
                            if (filtersList[index].selected) ColorDimens.chipSelected else android.R.color.white
                        val textColor =
                            if (filtersList[index].selected) android.R.color.white else ColorDimens.primaryText
                        val borderColor =
                            if (filtersList[index].selected) ColorDimens.chipSelected else ColorDimens.chipBorder
                        val fontFamily =
                            if (filtersList[index].selected) getBasisGrotesqueProMedium() else getBasisGrotesqueProRegular()
                        Row {
                            // Chip width is estimated at 6.5dp per character rather than measured,
                            // e.g. a 10-character name gives 65dp. The height is fixed at 32dp.
                            val textWidth: Int = filtersList[index].name.length
                            val widthDp = (textWidth * 6.5).dp

                            // Modifiers apply outer to inner, so the padding added last sits
                            // inside the border and insets the text within the chip.
                            Text(
                                text = filtersList[index].name,
                                color = colorResource(id = textColor),
                                fontSize = 12.sp,
                                fontFamily = fontFamily,
                                letterSpacing = (-0.1).em,
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .height(32.dp)
                                    .width(widthDp)
                                    .clickable {
                                        // The chip reports its name, not its index, so two filters
                                        // with the same name cannot be told apart by the callback.
                                        onFilterClick.invoke(filtersList[index].name)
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
 * A tappable "use my location" row with a divider drawn below it.
 */
@Composable
fun UseMyLocation(
    onClick: (Boolean) -> Unit = {},
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    clearTextListener: (Boolean) -> Unit
) {
    // The fixed 68dp height keeps the row the same size whatever the text padding does.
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

        // Only the text is clickable; the icon and the padding to its left are not.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.CenterVertically)
                .padding(start = 12.dp, top = 11.dp, end = 0.dp, bottom = 13.dp)
                .clickable {
                    // On each tap the focus is cleared, onClick is called, the keyboard is hidden
                    // if a controller was supplied, and then the text is cleared, always in that
                    // order.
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
    // The divider sits outside the Row, so it adds to the 68dp rather than being part of it.
    itemDivider(1, ColorDimens.divider)
}
