package app.storelocator.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.res.ColorDimens
import com.ralsator.android.secommon.util.compose.basisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.basisGrotesqueProMedium
import com.ralsator.android.sedatalayer.models.database.StoreDBModel

/**
 * FlowRow below is an experimental layout API, so this opt-in is required for the function to
 * compile.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StoreCarWashDetails(model :  StoreDBModel) {
    // A null carWashData or washPackages, or an empty list, renders nothing at all.
    val washPackages = model.carWashData?.washPackages
    if (washPackages != null) {
        // The index is used only to skip the divider after the last package.
        washPackages.forEachIndexed {index, couresPackage ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 18.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Name and price split the row 2.7 : 0.3, so the price gets a tenth of the width.
                // On a 300dp row that is 270dp and 30dp.
                Column(
                    modifier = Modifier.weight(2.7f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = couresPackage.name.toString(),
                        color = colorResource(id = ColorDimens.packageText),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = basisGrotesqueProBold,
                        letterSpacing = (-0.2).sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp
                    )
                }
                Column(
                    modifier = Modifier.weight(0.3f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = couresPackage.priceLabel.toString(),
                        color = colorResource(id = ColorDimens.packageText),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = basisGrotesqueProMedium,
                        letterSpacing = (-0.2).sp,
                        textAlign = TextAlign.End,
                        lineHeight = 24.sp
                    )
                }
            }

            // Items are joined with a bare comma and no space. An empty list gives an empty
            // string, which hides the description column below.
            val descriptionText =
                couresPackage.description.joinToString(",")
            val additionalListData = couresPackage.additionalDescription

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp,bottom = 18.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights split whatever width the unweighted "+" text leaves. With all three
                // parts shown, the ratio is 1 : 0.1 : 2. For example, 310dp left over gives 100dp,
                // 10dp and 200dp. With only one part shown, that part takes the whole row.
                if(descriptionText.isNotEmpty()){
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = descriptionText,
                            color = colorResource(id = ColorDimens.packageDescription),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = basisGrotesqueProBold,
                            letterSpacing = (-0.2).sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 18.sp
                        )
                    }
                }

                // The empty weighted Column is only a gap before the "+". Both appear only when
                // there is a description and at least one additional item, so a lone part gets no
                // separator.
                if(descriptionText.isNotEmpty() && additionalListData.isNotEmpty()){
                    Column(
                        modifier = Modifier.weight(0.1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                    }
                    Text(
                        text = "+",
                        color = colorResource(id = ColorDimens.packageDescription),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = basisGrotesqueProBold,
                        letterSpacing = (-0.2).sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp
                    )
                }

                if(additionalListData.isNotEmpty()){
                    Column(
                        modifier = Modifier.weight(2f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // At most two chips per line, so five additional items wrap onto three
                        // lines.
                        FlowRow(modifier = Modifier.padding(8.dp), maxItemsInEachRow = 2) {
                            // Modifier order matters here. The first 5dp padding sits outside the
                            // tinted rounded background and spaces the chips apart. The 8dp/1dp
                            // padding after it sits inside the tint.
                            additionalListData.forEach { item ->
                                Text(
                                    text = item,
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .padding(5.dp)
                                        .background(
                                            colorResource(id = ColorDimens.washFeature).copy(alpha = 0.07f),
                                            shape = RoundedCornerShape(4.dp)
                                        )
                                        .padding(
                                            horizontal = 8.dp,
                                            vertical = 1.dp
                                        ),
                                    color = colorResource(id= ColorDimens.washFeature),
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = basisGrotesqueProBold,
                                    letterSpacing = (-0.2).sp,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 18.sp
                                )
                            }
                        }
                    }
                }
            }
            // Divider between packages, none after the last one
            if (index + 1 < washPackages.size) {
                itemDivider(1, ColorDimens.divider, 0)
            }
        }
    }
}
