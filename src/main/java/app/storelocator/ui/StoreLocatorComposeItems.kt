package app.storelocator.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import app.image.AsyncImage
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProRegular
import com.ralsator.android.sedatalayer.models.database.AmenitiesResponse
import app.res.ColorDimens
import resources.DrawableResources
import app.res.StringResources

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StoreAmenitiesView(amenities:ArrayList<AmenitiesResponse>) {
    // Captured here because onGloballyPositioned reports pixels, and the conversion to dp needs
    // the density.
    val local = LocalDensity.current
    // Starts at zero, so every cell is zero wide on the first frame. Setting it from
    // onGloballyPositioned triggers a second pass that lays the cells out at their real width.
    var width by remember {
        mutableStateOf(0.dp)
    }

    // The header and FlowRow are emitted without a wrapping container, so the caller's layout
    // decides how they stack.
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
        // An empty list still shows the header above an empty row.
        amenities.forEach {
            // With a 360dp row each cell is 90dp, so four fill a line exactly. Five amenities wrap
            // as four plus one.
            Column(modifier = Modifier
                .width(width / 4)
                .height(87.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {
                AsyncImage(
                    model = it.icon ,
                    contentDescription = "",
                    modifier = Modifier
                        .width(55.dp)
                        .height(55.dp),
                    fallback = painterResource(id = DrawableResources.amenityIconFallback),
                    contentScale = ContentScale.Fit
                )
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
