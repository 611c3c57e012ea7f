package app.storelocator.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import com.ralsator.android.secommon.util.compose.basisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.basisGrotesqueProRegular
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import app.model.BrandName
import model.FlowType
import res.R

// Row with a back button, the brand logo, the store name and address, and either
// the distance with the opening hours or the store number.
@Composable
fun StoreDetailsRow(
    flowType : FlowType?,
    store: StoreDBModel,
    backClickListener: () -> Unit,
    showHours : Boolean = false
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
            .wrapContentHeight(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Clickable comes after padding, so the 28dp start padding is not part of the tap area.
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
        // Falls back to the 7-Eleven logo when the brand name is null or matches none of the
        // branches below; SENOW also uses that logo.
        var carIcon = R.drawable.ic_seven_eleven
        when (store.brand?.name) {
            BrandName.SEVEN_ELEVEN.getDisplayName() -> {
                carIcon = R.drawable.ic_seven_eleven
            }
            BrandName.SPEEDWAY.getDisplayName() -> {
                carIcon = R.drawable.ic_speedway
            }
            BrandName.STRIPES.getDisplayName() -> {
                carIcon = R.drawable.ic_stripes_logo
            }
            BrandName.SENOW.getDisplayName() -> {
                carIcon = R.drawable.ic_seven_eleven
            }
        }
        Image(
            painter = painterResource(id = carIcon),
            contentDescription = "",
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(start = 20.dp)
                .align(Alignment.CenterVertically)
        )
        // In the SENOW flow the title is a label built from the store id rather than the store
        // name, and it is empty when formatStoreLabel returns null.
        val storeName = if (flowType == FlowType.SENOW_FLOW) formatStoreLabel(store.id)?:"" else  store.name.orEmpty()
        // The weight gives this column the width left over after the two images, so long text
        // wraps instead of pushing them off-screen.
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
            // The SENOW flow shows no third line, since its title already identifies the store.
            if(flowType != FlowType.SENOW_FLOW) {
                // The separator is always appended, even when the distance is null. Example:
                // distance "0.4 mi" with showHours false gives "0.4 mi •  Store #123 ".
                var annotatedString = buildAnnotatedString {
                    withStyle(SpanStyle(color = colorResource(id = R.color.colorTextLightBlack1))) {
                        append(store.distanceLabel ?: "")
                        append(" • ")
                        // When showHours is true, a missing hours message leaves only spaces after
                        // the separator.
                        if (showHours) {
                            append(
                                " ${store?.hours?.message ?: ""} "
                            )
                        } else {
                            append(" Store #${store.id} ")
                        }
                    }
                }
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
