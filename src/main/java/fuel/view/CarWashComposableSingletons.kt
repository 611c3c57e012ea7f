/*
 * Keeps the car wash screen's composable content as fixed values on a single object, so every
 * caller gets the same lambda instances across recompositions; each lambda reads its strings and
 * colours from resources when it composes and holds no state of its own.
 */
package fuel.view

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.fuel.res.ColorIds
import app.resources.StringIds
import fuel.view.composeui.thinFont
import fuel.view.composeui.CarWashFreeBanner

// Composable lambdas shared by the car wash screen.
internal object CarWashComposableSingletons {
    /**
     * Both false and 25 are passed by position, so their meaning follows CarWashFreeBanner's
     * parameter order.
     */
    val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        CarWashFreeBanner(
            false,
            25,
            text = stringResource(StringIds.carWashBannerTitle)
        )
    }

    /**
     * This info text is centred, and its spacing scales with its 16sp size: the 24sp line height
     * is 1.5 times the font size, and -0.2em of letter spacing works out to -3.2sp between glyphs.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(StringIds.carWashInfo),
            modifier = Modifier.wrapContentHeight(),
            color = colorResource(ColorIds.carWashInfoText),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            letterSpacing = (-0.2).em,
            fontFamily = thinFont
        )
    }

    /**
     * Emits no UI element when invoked.
     */
    val `lambda-2`: @Composable () -> Unit = {
    }
}
