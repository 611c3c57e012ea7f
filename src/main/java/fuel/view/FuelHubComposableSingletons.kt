/*
 * Holds the fuel hub screen's composable content as fixed values on a single object, so the same
 * lambda instances are handed out on every recomposition. Each lambda's receiver type decides
 * where it can be used: LazyItemScope ones are lazy list items, the RowScope one is row content,
 * the AnimatedVisibilityScope one goes inside an animated visibility block, and plain ones fit any
 * composable slot. None takes parameters or holds state, and strings, colours and images come from
 * resources at composition time.
 */
package fuel.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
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
import app.fuel.res.ColorIds
import com.ralsator.android.fuel.res.ColorRes
import app.resources.StringIds
import fuel.view.composeui.FuelHubLayouts
import fuel.view.composeui.FuelLoader
import fuel.view.composeui.blackFont
import fuel.view.composeui.thinFont

// Composable lambdas shared by the fuel hub screen.
internal object FuelHubComposableSingletons {
    /**
     * False is passed by position, so its meaning follows the first parameter of
     * WelcomeTextOutMobileStore.
     */
    val `lambda-6`: @Composable LazyItemScope.() -> Unit = {
        FuelHubLayouts.WelcomeTextOutMobileStore(
            false
        )
    }

    /**
     * This list item hands its whole content to a FuelHubLayouts region.
     */
    val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        FuelHubLayouts.OutMobileFuelRegion()
    }

    /**
     * The RowScope receiver makes align(Alignment.CenterVertically) available, which centres the
     * label in the row's height. The padding makes the text box 52dp wider and 20dp taller than
     * the text, and -0.01em at 13sp is -0.13sp of letter spacing.
     */
    val `lambda-9`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.fuelHubButtonLabel),
            modifier = Modifier
                .padding(start = 26.dp, top = 10.dp, end = 26.dp, bottom = 10.dp)
                .padding(0.dp)
                .align(Alignment.CenterVertically)
                .wrapContentHeight(),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            letterSpacing = (-0.01).em,
            fontFamily = thinFont
        )
    }

    /**
     * Adds a 100dp blank gap as its own list item.
     */
    val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(100.dp))
    }

    /**
     * Like lambda-2, this list item hands its whole content to a FuelHubLayouts region.
     */
    val `lambda-7`: @Composable LazyItemScope.() -> Unit = {
        FuelHubLayouts.OutMobileCarWashRegion()
    }

    /**
     * ContentScale.Fit scales the image uniformly to fit its bounds, keeping its aspect ratio
     * without cropping.
     */
    val `lambda-11`: @Composable () -> Unit = {
        Image(
            painter = painterResource(ColorRes.fuelHubImage),
            contentDescription = "",
            contentScale = ContentScale.Fit,
            modifier = Modifier.wrapContentHeight()
        )
    }

    /**
     * uppercase() uses Kotlin's locale-invariant case rules, so the case mapping does not change
     * with the device locale.
     */
    val `lambda-5`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.fuelHubSectionTitle).uppercase(),
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp)
                .padding(0.dp)
                .wrapContentHeight(),
            textAlign = TextAlign.Center,
            color = colorResource(ColorIds.sectionTitleText),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.01).em,
            fontFamily = blackFont
        )
    }

    /**
     * Same 100dp gap as lambda-3.
     */
    val `lambda-8`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(100.dp))
    }

    /**
     * As AnimatedVisibilityScope content, the 5dp-stroke indicator appears and disappears with the
     * enclosing visibility animation.
     */
    val `lambda-10`: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.wrapContentHeight(),
            color = colorResource(ColorIds.loadingIndicator),
            strokeWidth = 5.dp
        )
    }

    /**
     * Size 30 and stroke width 2 are plain Ints, so their units are whatever FuelLoader gives
     * them.
     */
    val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        FuelLoader(
            size = 30,
            strokeWidth = 2
        )
    }

    /**
     * Calls FuelLoader with all of its default arguments, unlike the sized loader in lambda-4.
     */
    val `lambda-1`: @Composable () -> Unit = {
        FuelLoader()
    }
}
