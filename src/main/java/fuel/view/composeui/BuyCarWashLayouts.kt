/*
 * Renders one car wash package as a header row with an optional selection indicator, the package
 * name and a price, followed by a divider and a two-column grid of description entries. The outer
 * column measures its own width after layout and keeps it in state, and the description grid sizes
 * each entry from that width. The caller owns the selection state; this composable only reads it
 * to choose the indicator drawable and never writes it.
 */
package fuel.view.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.ralsator.android.fuel.res.ColorRes
import app.res.DrawableIds
import app.resources.StringIds
import com.ralsator.android.fuel.model.database.CarWashDBModel

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BuyCarWashItem(
    washPackage: CarWashDBModel.WashPackageDBModel, selection: MutableState<String>? = null
) {
    val localDensity = LocalDensity.current
    // Starts at 0.dp and is only set after the first layout pass, so on the first frame every
    // description entry has zero width until the recomposition that follows the measurement.
    var myWidth by remember {
        mutableStateOf(0.dp)
    }
    val name = washPackage.name.toString()
    Column(
        Modifier
            .onGloballyPositioned { coordinates ->
                myWidth = with(localDensity) { coordinates.size.width.toDp() }
            }
            .padding(0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 18.dp)
                .padding(0.dp),
        ) {
            if (selection != null) {
                // The indicator appears only when a selection state is passed in. It compares the
                // selected value with this package's name, so packages that share a name show the
                // same state.
                Image(
                    painterResource(if (selection.value == name) DrawableIds.selected else DrawableIds.unselected),
                    contentDescription = "",
                    modifier = Modifier.wrapContentSize(),
                    contentScale = ContentScale.FillWidth
                )
            }
            // Weight 1f gives the name all the space left over by the indicator and the price
            // column, which pushes the price against the end edge.
            Text(
                name,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                color = colorResource(ColorRes.textPrimary),
                fontSize = 18.sp,
                fontFamily = thinFont,
                fontWeight = FontWeight.Thin,
                letterSpacing = (-0.1).em,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
            Column(
                Modifier.padding(end = 0.dp),
                horizontalAlignment = Alignment.End,
            ) {
                Row {
                    val washDes = washPackage.priceLabel
                    val priceDes = washPackage.originalPriceLabel
                    // The price counts as discounted when its label equals the localized promo
                    // label, ignoring case: for example, a label "PROMO" matches a resource value
                    // "Promo". The result drives both the strike-through styling and the extra
                    // promo label after the price.
                    val isDiscount = stringResource(StringIds.promoPriceLabel).equals(washDes, ignoreCase = true)

                    // Both branches append the original price label and differ only in styling. A
                    // discounted price is drawn in the original-price color with a line through
                    // it. Otherwise it uses the primary text style with tighter letter spacing.
                    val priceDesTxt = buildAnnotatedString {
                        if (isDiscount) {
                            withStyle(
                                style = SpanStyle(
                                    color = colorResource(ColorRes.originalPrice),
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = regularFont,
                                    letterSpacing = (-0.1).em,
                                    textDecoration = TextDecoration.LineThrough,
                                )
                            ) {
                                append(priceDes)
                            }
                        } else {
                            withStyle(
                                style = SpanStyle(
                                    color = colorResource(ColorRes.textPrimary),
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Thin,
                                    fontFamily = thinFont,
                                    letterSpacing = (-0.2).em,
                                )
                            ) {
                                append(priceDes)
                            }

                        }
                    }
                    Text(
                        priceDesTxt, modifier = Modifier.padding(0.dp),
                        textAlign = TextAlign.End,
                        lineHeight = 24.sp
                    )
                    if (isDiscount == true) {
                        // Shown only for a discount, so the struck-through original price is
                        // followed by the localized promo label on the same row.
                        Text(
                            stringResource(StringIds.promoPriceLabel),
                            modifier = Modifier.padding(start = 8.dp),
                            color = colorResource(ColorRes.textPrimary),
                            fontSize = 18.sp,
                            fontFamily = thinFont,
                            fontWeight = FontWeight.Thin,
                            letterSpacing = (-0.2).em,
                            textAlign = TextAlign.End,
                            lineHeight = 24.sp
                        )
                    }
                }
            }
        }
        // Separates the name and price header from the description grid below it.
        Divider(1, ColorRes.divider)
        val description = washPackage.description
        val additionDescription = washPackage.additionalDescription
        // The description section appears when either list is non-null. A null list counts as
        // empty, so the other list's entries are still shown.
        val list = if (description != null || additionDescription != null) {
            // Base entries come first and additional entries after them. The badge check further
            // down relies on this order, because any index at or past the base list's size is
            // treated as an additional entry.
            description.orEmpty() + additionDescription.orEmpty()
        } else {
            null
        }
        if (list != null) {
            // This is the number of entries per column, the list size divided by two and rounded
            // up. For example, 5 entries give 3, so the first column holds 3 entries and the
            // second holds 2. Sizes of 1 or 2 both give 1.
            val rowCount =
                if (list.size % 2 == 0) list.size / 2 else (list.size + 1) / 2
            // Full width when each column holds a single item, half width otherwise
            val itemWidth = if (rowCount == 1) myWidth else myWidth / 2
            // The grid fills each column up to the computed count before starting the next one,
            // which produces the two-column layout from a single ordered list.
            FlowColumn(
                Modifier.padding(
                    start = 0.dp,
                    end = 0.dp,
                    top = 4.dp,
                    bottom = 0.dp
                ), maxItemsInEachColumn = rowCount
            ) {
                // The index is the position in the combined list, not in either source list. The
                // badge check compares it against the size of the base description.
                list.forEachIndexed { index, item ->
                    Row(
                        Modifier
                            .width(itemWidth)
                            .padding(start = 0.dp, end = 0.dp, top = 4.dp, bottom = 4.dp)
                    ) {
                        // The badge is considered only when the base description is non-null. With
                        // description entries [A, B] and additional [C], index 2 (C) gets the
                        // badge. If the base description is null, additional entries are still
                        // listed but none of them gets a badge.
                        val itemDescription = washPackage.description
                        if (itemDescription != null) {
                            val itemAdditional = washPackage.additionalDescription
                            // Entries past the base description come from the additional description
                            if (!itemAdditional.isNullOrEmpty() && index >= itemDescription.size) {
                                Text(
                                    "Plus",
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .clip(RoundedCornerShape(4.dp))
                                        .background(colorResource(ColorRes.plusBackground))
                                        .padding(horizontal = 6.dp, vertical = 1.dp),
                                    color = colorResource(ColorRes.textPrimary),
                                    fontSize = 11.sp,
                                    fontFamily = thinFont,
                                    fontWeight = FontWeight.Thin,
                                    letterSpacing = (-0.1).em,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 16.sp
                                )
                            }
                        }
                        // The entry text follows the optional badge, with a 2dp start padding, in
                        // the same row.
                        Text(
                            item, modifier = Modifier.padding(start = 2.dp),
                            fontSize = 13.sp,
                            color = colorResource(ColorRes.textPrimary),
                            fontFamily = regularFont,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = (-0.1).em,
                            textAlign = TextAlign.Start,
                            lineHeight = 20.sp
                        )
                    }
                }
            }
        }
    }
}
