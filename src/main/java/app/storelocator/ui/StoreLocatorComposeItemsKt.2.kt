package app.storelocator.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text

import com.ralsator.android.secommon.util.compose.basisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.basisGrotesqueProMedium
import com.ralsator.android.sedatalayer.models.response.FuelMemberPriceResponse
import com.ralsator.android.sedatalayer.models.response.Grade

import app.res.ColorDimens
import app.res.StringResources

// Fuel price table: a title row with three columns, then one row per grade,
// separated by dividers.
@Composable
fun FuelPricesView(response: FuelMemberPriceResponse?) {
    // The 20dp top padding sits inside the fixed 36dp height, so the titles get 16dp of content
    // height. The header weights 2 : 1.3 : 0.7 (total 4) give 50%, 32.5% and 17.5% of the width.
    // Grade rows use the same weights so their columns line up under these titles.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .padding(top = 20.dp)
    ) {
        Column(
            modifier = Modifier.weight(2f)
        ) {
            Text(
                text = stringResource(id = StringResources.gradeColumnTitle),
                color = colorResource(id = ColorDimens.columnTitleColor),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = basisGrotesqueProBold,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.Start,
                lineHeight = (20).sp,
            )
        }
        Column(
            modifier = Modifier.weight(1.3f)
        ) {
            Text(
                text = stringResource(id = StringResources.priceColumnTitle),
                color = colorResource(id = ColorDimens.columnTitleColor),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = basisGrotesqueProBold,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.Start,
                lineHeight = (20).sp,
            )
        }
        Column(
            modifier = Modifier.weight(0.7f)
        ) {
            Text(
                text = stringResource(id = StringResources.discountColumnTitle),
                color = colorResource(id = ColorDimens.columnTitleColor),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = basisGrotesqueProBold,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.Start,
                lineHeight = (20).sp,
            )
        }
    }
    // A null response, fuelData or grades list draws only the header, with no rows and no
    // dividers.
    val grades = response?.fuelData?.grades
    // The index is used only to leave out the divider after the last row.
    grades?.forEachIndexed { index: Int, it: Grade ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
            verticalAlignment = Alignment.CenterVertically

        ) {
            Column(
                modifier = Modifier.weight(2f)
            ) {
                Text(
                    text = it.name.toString(),
                    color = colorResource(id = ColorDimens.gradeRowTextColor),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = basisGrotesqueProBold,
                    letterSpacing = (-0.2).sp,
                    textAlign = TextAlign.Start,
                    lineHeight = (24).sp,
                )
            }
            // A missing price label becomes an empty string, so the price column is still laid
            // out.
            val priceLabel : AnnotatedString = getSuperScriptedStringFromDollars(
                it.priceLabel ?: "", 11.sp,colorResource(id = ColorDimens.gradeRowTextColor)
            )
            Column(
                modifier = Modifier.weight(1.3f)
            ) {
                Text(
                    text = priceLabel,
                    color = colorResource(id = ColorDimens.gradeRowTextColor),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = basisGrotesqueProMedium,
                    letterSpacing = (-0.2).sp,
                    textAlign = TextAlign.Start,
                    lineHeight = (24).sp,
                )
            }
            // With no discount label, no third column is added. The row then splits its width
            // between weights 2 and 1.3 alone, about 60.6% and 39.4%, so the price no longer lines
            // up under its title.
            it.discountPriceLabel?.let { it2 ->
                Column(
                    modifier = Modifier.weight(0.7f)
                ) {
                    Box(modifier = Modifier.wrapContentHeight()) {
                        // The modifier order matters. Clip first, then background, so the colour
                        // fills the rounded shape. Padding comes after the background, so the
                        // coloured chip extends 10dp and 4dp around the text.
                        Text(
                            text = getSuperScriptedStringFromDollars(it2,11.sp,colorResource(
                                id = ColorDimens.gradeRowTextColor)),
                            color = colorResource(id = ColorDimens.gradeRowTextColor),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = basisGrotesqueProBold,
                            letterSpacing = (-0.2).sp,
                            textAlign = TextAlign.Start,
                            lineHeight = (20).sp,

                            modifier = Modifier
                                .wrapContentHeight()
                                .clip(shape = RoundedCornerShape(4.dp))
                                .background(
                                    color = colorResource(id = ColorDimens.discountBackgroundColor)
                                )
                                .padding(
                                    start = 10.dp,
                                    end = 10.dp,
                                    top = 4.dp,
                                    bottom = 4.dp
                                )
                        )
                    }
                }
            }
        }
        // No divider after the last grade
        if (index + 1 < grades.size)
            // With 3 grades, dividers follow indexes 0 and 1 only, giving 2 dividers.
            itemDivider(1, ColorDimens.dividerColor, 0)
    }
}
