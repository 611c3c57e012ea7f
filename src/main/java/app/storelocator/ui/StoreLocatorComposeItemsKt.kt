package app.storelocator.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralsator.android.secommon.util.compose.basisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.basisGrotesqueProRegular
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import app.res.ColorDimens
import app.res.DrawableIds
import app.res.StringResources
import app.model2.AddressResult

/**
 * One 80dp tappable address row with a divider beneath it; the whole row, not just the text,
 * handles the click.
 */
@Composable
fun AddressListItem(
    result: AddressResult,
    onItemClick: (AddressResult) -> Unit = {},
    focusManager: FocusManager,
    clearTextListener: (Boolean) -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .height(80.dp)
            .clickable {
                // Input is cleared and focus dropped before onItemClick runs, so the callback sees
                // the field already reset.
                clearTextListener(true)
                focusManager.clearFocus()
                onItemClick(result)
            }) {
        Image(
            painter = painterResource(id = DrawableIds.ic_address_pin),
            contentDescription = "",
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(start = 20.dp)
                .align(Alignment.CenterVertically)
        )
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 12.dp, end = 10.dp)
                .weight(0.9f)
                .align(Alignment.CenterVertically)) {
            Text(
                text = result.title ?: "",
                color = colorResource(id = ColorDimens.address_title_text),
                fontSize = 16.sp,
                fontFamily = basisGrotesqueProBold,
                letterSpacing = (-0.2).sp,
                textAlign = TextAlign.End,
            )
            Text(
                text = result.subtitle.toString(),
                color = colorResource(id = ColorDimens.secondary_text),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = basisGrotesqueProRegular,
                letterSpacing = (-0.2).sp,
                textAlign = TextAlign.End,
                maxLines = 2,
            )
        }
    }
    DividerLine(1, ColorDimens.divider_gray)
}

@Composable
private fun CarWashView(model: StoreDBModel) {

    Row(
        Modifier
            .fillMaxWidth()
            .height(36.dp)
            .padding(top = 16.dp)) {
        // Weights 2.6 and 0.4 split the row width 2.6/3.0 and 0.4/3.0, about 87% and 13%.
        Column(Modifier.weight(2.6f)) {
            Text(
                text = stringResource(id = StringResources.car_wash_title_start),
                color = colorResource(id = ColorDimens.secondary_text),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = basisGrotesqueProBold,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.End,
                lineHeight = 20.sp,
            )
        }
        Column(Modifier.weight(0.4f)) {
            Text(
                text = stringResource(id = StringResources.car_wash_title_end),
                color = colorResource(id = ColorDimens.secondary_text),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = basisGrotesqueProBold,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.Right,
                lineHeight = 20.sp,
            )
        }
    }

    // Car wash and related details
    storeCarWashDetails(model = model)
}

fun formatStoreLabel(storeName: String?): String? {
    // Null or empty names yield null rather than a bare prefix; "123" becomes "Store# 123".
    if (storeName.isNullOrEmpty()) return null

    val stringBuilder = StringBuilder("Store# ").append(storeName)
    return stringBuilder.toString()
}
