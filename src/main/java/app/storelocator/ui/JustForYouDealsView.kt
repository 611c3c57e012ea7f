/*
 * Builds the Compose screens for one personalised deal and for a full-height interstitial image.
 * JustForYouView places the deal's title, description, expiry, thumbnail and action button in
 * separate LazyColumn items, each starting with a fixed spacer. A null title, description or
 * expiry omits only that text, and its spacer still takes up room. The expiry row reformats a
 * timestamp into a short date. The button row passes the displayed deal back through onItemClick,
 * and InterstitialsFeedView reuses the same white Surface and LazyColumn pattern for a single
 * network image.
 */
package app.storelocator.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.res.ColorDimens
import app.res.DrawableIds
import com.pelvitec.eleven.selfcheckout.StringResources
import coil.compose.AsyncImage
import com.ralsator.android.secommon.util.DateTimeUtil
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProMedium
import com.ralsator.android.secommon.util.compose.getRightGrotesqueBold
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel

/**
 * imageWidth and imageHeight are treated as dp, not pixels, so a width of 300 gives a 300.dp image
 * whatever the screen density. The Surface also leaves 50dp blank above and below the list.
 */
@Composable
fun InterstitialsFeedView(
    imageUri: String,
    imageHeight: Int,
    imageWidth: Int,
) {
    Surface(
        modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(top = 50.dp, bottom = 50.dp),
        color = Color.White,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = rememberLazyListState(),
        ) {

            item {
                // The image sits inside a lazy item, so if imageHeight is taller than the space
                // left after the 100dp of vertical padding, the user scrolls to see the rest.
                // ContentScale.Crop fills the requested box and trims any overflow.
                AsyncImage(
                    model = imageUri,
                    contentDescription = "Interstitials Feed Image",
                    modifier = Modifier.width(imageWidth.dp).height(imageHeight.dp),
                    placeholder = painterResource(DrawableIds.imagePlaceholder),
                    contentScale = ContentScale.Crop
                )
            }

            item {

            }
        }
    }
}

/**
 * expires must match the input pattern given below, with a literal T between the date and the time
 * and a literal Z at the end. The year, month and day are then reordered into
 * month/day/two-digit-year.
 */
@Composable
fun JustForYouExpireLayout(
    expires: String
) {

    // Label followed by the expiry date shown as MM/dd/yy
    val text = String.format(
        "${stringResource(id = StringResources.offerExpires)} %s",
        DateTimeUtil.convertTimeFormat(expires, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MM/dd/yy")
    )

    // Uses the same 30dp side inset and text style as SelectJustForYouDescription, so the expiry
    // line lines up under the description.
    Text(
        modifier = Modifier.padding(start = 30.dp, end = 30.dp, top = 0.dp, bottom = 0.dp).fillMaxWidth().wrapContentHeight(),
        text = text,
        color = colorResource(ColorDimens.descriptionText),
        fontFamily = getBasisGrotesqueProMedium(),
        fontWeight = FontWeight.Medium,
        letterSpacing = (-0.1).sp,
        fontSize = 13.sp,
        lineHeight = 20.sp,
        textAlign = TextAlign.Start
    )

}

/**
 * The caller supplies the whole deal, and onItemClick receives that same instance back. The
 * default callback does nothing, so the screen can be previewed without wiring up a handler.
 */
@Composable
fun JustForYouView(
    dealsItem: DealsItemDBModel,
    onItemClick: (dealsItemModel: DealsItemDBModel) -> Unit = { },
) {

    Surface(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        color = Color.White,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = rememberLazyListState(),
        ) {

            item {
                // The 73dp top gap is drawn even when title is null, so the description never
                // moves up to the top edge.
                Spacer(modifier = Modifier.height(73.dp))
                dealsItem.title?.let { title ->
                    SelectJustForYouHeader(header = title)
                }
            }
            item {
                Spacer(modifier = Modifier.height(16.dp))
                dealsItem.description?.let { description ->
                    SelectJustForYouDescription(description = description)
                }
            }
            item {
                Spacer(modifier = Modifier.height(8.dp))
                dealsItem.expires?.let { expires ->
                    JustForYouExpireLayout(expires = expires)
                }
            }
            item {
                Spacer(modifier = Modifier.height(20.dp))
                // imageThumb is nullable and is passed through unchanged, so the image slot is
                // always composed.
                ViewJustForYouImage(imageUri = dealsItem.imageThumb)
            }
            item {
                // ViewOfferButton adds its own 50dp bottom padding, so the button ends up with
                // 50dp of space both above and below it.
                Spacer(modifier = Modifier.height(50.dp))
                ViewOfferButton(dealsItem = dealsItem, onItemClick = onItemClick)
            }
            item {

            }
        }
    }

}

@Composable
fun SelectJustForYouDescription(
    description: String
) {

    Text(
        modifier = Modifier.padding(start = 30.dp, end = 30.dp, top = 0.dp, bottom = 0.dp).fillMaxWidth().wrapContentHeight(),
        text = description,
        color = colorResource(ColorDimens.descriptionText),
        fontFamily = getBasisGrotesqueProMedium(),
        fontWeight = FontWeight.Medium,
        letterSpacing = (-0.1).sp,
        fontSize = 13.sp,
        lineHeight = 20.sp,
        textAlign = TextAlign.Start
    )

}

/**
 * The header is inset 50dp on each side, narrower than the 30dp inset of the body text. Its larger
 * bold font makes the heading stand apart from the rows below.
 */
@Composable
fun SelectJustForYouHeader(
    header: String
) {
    Text(
        modifier = Modifier.padding(start = 50.dp, end = 50.dp, top = 0.dp, bottom = 0.dp).fillMaxWidth().wrapContentHeight(),
        text = header,
        color = colorResource(ColorDimens.headerText),
        fontFamily = getRightGrotesqueBold(),
        fontWeight = FontWeight.Bold,
        letterSpacing = (-0.4).sp,
        fontSize = 28.sp,
        lineHeight = 32.sp,
        textAlign = TextAlign.Start
    )

}

@Composable
fun ViewJustForYouImage(
    imageUri: String?
) {

    // The Row centres the fixed-size image horizontally. Its height wraps to the image's 164dp.
    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Crop scales the image to cover the whole 160x164dp box and trims the edges that
        // overflow. Thumbnails with a different aspect ratio therefore lose some of their sides.
        AsyncImage(
            model = imageUri,
            contentDescription = "JustForYou Deals Image",
            modifier = Modifier.width(160.dp).height(164.dp),
            placeholder = painterResource(DrawableIds.imagePlaceholder),
            contentScale = ContentScale.Crop
        )

    }
}

@Composable
fun ViewOfferButton(
    dealsItem: DealsItemDBModel,
    onItemClick: (dealsItemModel: DealsItemDBModel) -> Unit = { },
) {

    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(bottom = 50.dp),
        horizontalArrangement = Arrangement.Center
    ) {

        // The click lambda captures dealsItem, so the callback always receives the deal this
        // button was composed for. With zero content padding and wrapContentSize, the button's
        // size is set by its content alone.
        DebounceButton(
            onClick = {
                onItemClick(dealsItem)
            },
            modifier = Modifier
                .wrapContentSize(),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(ColorDimens.buttonBackground),
                contentColor = Color.White
            ),
            contentPadding = PaddingValues(0.dp),
            content = {

            }
        )

    }

}
