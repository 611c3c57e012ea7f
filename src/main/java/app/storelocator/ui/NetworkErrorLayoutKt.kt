/*
 * Draws a full-screen network error view: an image, a bold title, a smaller secondary message and
 * a round retry button, stacked and centred in one column. The only input is onRetry, which the
 * button calls on click. It defaults to an empty lambda, so a caller that leaves it out gets a
 * button that does nothing. Texts, colours and the image come from resource ids, so wording and
 * styling change there rather than in this layout.
 */
package app.storelocator.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.res.ColorDimens
import app.res.DrawableIds
import com.pelvitec.eleven.selfcheckout.StringResources
import com.ralsator.android.secommon.util.compose.basisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.basisGrotesqueProMedium

@Composable
fun NetworkErrorLayout(onRetry: () -> Unit = {}){
    // Filling the whole size and centring on both axes puts the group in the middle of the
    // available space.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image keeps its own size, and Fit scales it down with its aspect ratio kept if space
        // runs short.
        Image(painter = painterResource(id = DrawableIds.networkError), contentDescription = "",
            modifier = Modifier.wrapContentSize(),
            contentScale = ContentScale.Fit
        )
        // Filling the width together with TextAlign.Center centres the title line. The 8dp top
        // padding separates it from the image.
        Text(
            text = stringResource(id = StringResources.networkErrorTitle),
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            color = colorResource(id = ColorDimens.primaryText),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = basisGrotesqueProBold,
            letterSpacing = (-.1).em,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
        // The 45dp insets on each side make a long message wrap in a narrower, centred block
        // beneath the title.
        Text(
            text = stringResource(id = StringResources.networkErrorMessage),
            modifier = Modifier
                .padding(start = 45.dp, top = 8.dp, end = 45.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            color = colorResource(id = ColorDimens.secondaryText),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = basisGrotesqueProMedium,
            letterSpacing = (-.1).em,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
        // Padding comes after the wrap modifiers, so it adds 17dp above the button and 5dp on the
        // other sides around its own size. CircleShape rounds both ends into a pill, and a 2dp
        // border outlines it.
        Button(modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(start = 5.dp, top = 17.dp, end = 5.dp, bottom = 5.dp),
            onClick = onRetry,
            shape = CircleShape,
            border = BorderStroke(2.dp, colorResource(id = ColorDimens.buttonBorder)),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = ColorDimens.buttonBackground), contentColor = colorResource(
                    id = ColorDimens.primaryText
                )
            ),
            contentPadding = PaddingValues(start = 20.dp, top = 6.dp, end = 20.dp, bottom = 6.dp)
        ) {
            // This Text sets no colour, so it takes the contentColor given in the button colours
            // above.
            Text(
                text = stringResource(id = StringResources.retry),
                fontSize = 12.sp,
                fontFamily = basisGrotesqueProMedium,
                fontWeight = FontWeight.Medium,
                letterSpacing = (-.1).em,
                lineHeight = 20.sp
            )
        }
    }
}
