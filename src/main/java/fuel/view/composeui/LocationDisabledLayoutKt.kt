/*
 * Renders a card that tells the user location access is off. It shows a title, a subtitle, a hint
 * line overlaid with an illustration, and a button whose tap is passed to the caller's onClick.
 * The five content values (three strings, the image and the card colour) are picked by reading
 * selectedTab. CarWash swaps in a car-wash set, and any other service type keeps the default set.
 * Because selectedTab is a State read during composition, a tab change recomposes the card with
 * the matching set.
 */
package fuel.view.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import app.fuel.res.ColorIds
import com.ralsator.android.fuel.res.ColorRes
import app.resources.StringIds
import app.fuel.state.ServiceType
import app.storelocator.ui.ButtonWithIconAndText

/**
 * selectedTab has no default, so every caller must pass it. onClick defaults to an empty lambda,
 * so the button does nothing unless a handler is supplied.
 */
@Composable
fun LocationDisabledLayout(
    onClick: ()->Unit = {},
    selectedTab: State<ServiceType>){
    // These are declared as var so the CarWash branch can overwrite them. When CarWash is
    // selected, both the default and the car-wash resources are looked up in the same composition.
    var title = stringResource(StringIds.locationDisabledTitle)
    var subTitleText = stringResource(StringIds.locationDisabledSubtitle)
    var buttonText = stringResource(StringIds.locationDisabledHint)
    var image = painterResource(ColorRes.locationDisabledImage)
    var color = colorResource(ColorIds.cardBackground)
    // Only an exact CarWash match changes the content; every other ServiceType falls through to
    // the defaults above.
    if(selectedTab.value == ServiceType.CarWash){
        title = stringResource(StringIds.carWashLocationDisabledTitle)
        subTitleText = stringResource(StringIds.carWashLocationDisabledSubtitle)
        buttonText = stringResource(StringIds.carWashLocationDisabledHint)
        image = painterResource(ColorRes.carWashLocationDisabledImage)
        color = colorResource(ColorIds.carWashCardBackground)
    }
    // The card spans the full width and is inset 20dp on each side, and its height follows the
    // content. The unnamed second argument is the card's shape.
    Surface(modifier = Modifier
        .fillMaxWidth(1f)
        .wrapContentHeight()
        .padding(top = 16.dp, start = 20.dp, end = 20.dp),
        RoundedCornerShape(16.dp),
        color = color) {
        // The title and subtitle fill the width, so their TextAlign.Center, not the column
        // alignment, is what centres their lines.
        Column(verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(
                        top = 24.dp,
                        start = 24.dp,
                        end = 24.dp
                    )
                    .fillMaxWidth()
                    .wrapContentHeight(),
                fontWeight = FontWeight.Bold,
                color = colorResource(ColorIds.titleText),
                textAlign = TextAlign.Center,
                fontSize = 28.sp,
                lineHeight = 32.sp,
                letterSpacing = (-0.6).sp,
                fontFamily = mediumFont
            )
            // The subtitle sits 14dp below the title and uses the same 24dp side insets.
            Text(text = subTitleText,
                modifier = Modifier
                    .padding(
                        top = 14.dp,
                        start = 24.dp,
                        end = 24.dp
                    )
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = colorResource(ColorIds.bodyText),
                fontSize = 13.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = regularFont,
                textAlign = TextAlign.Center,
                letterSpacing = (-0.1).sp,
            )
            // This Row holds a single Box that fills the width, so the hint text and the image are
            // stacked in the same area rather than placed side by side.
            Row(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
            ){
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                ) {
                    Text(text = buttonText,
                        modifier = Modifier
                            .padding(start = 26.dp)
                            .wrapContentHeight(),
                        color = colorResource(ColorIds.bodyText),
                        fontSize = 13.sp,
                        lineHeight = 20.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = regularFont,
                        textAlign = TextAlign.Center,
                        letterSpacing = (-0.1).sp,
                    )
                    // The image is declared after the text, so it is drawn over the text where
                    // they overlap. The 172dp start padding pushes it toward the right, and
                    // BottomEnd anchors the picture within its padded bounds.
                    Image(image,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(
                                top = 24.dp,
                                start = 172.dp,
                                end = 1.dp
                            ),
                        alignment = Alignment.BottomEnd,
                        contentDescription = "",
                        contentScale = ContentScale.Crop)
                }
            }
            // The 64dp height includes the 20dp bottom padding, which leaves 44dp for the button
            // itself. The 92dp insets on each side narrow it: on a column 320dp wide, the button
            // is 320 − 184 = 136dp wide.
            ButtonWithIconAndText(modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(
                    bottom = 20.dp,
                    start = 92.dp,
                    end = 92.dp
                    ),
                onClick = onClick,
                text = stringResource(id = StringIds.locationButtonLabel))
        }
    }
}
