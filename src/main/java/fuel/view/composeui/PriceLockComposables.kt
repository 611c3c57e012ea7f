/*
 * Holds two composable lambdas as object properties so they can be passed as content slots without
 * being rebuilt by the caller. buttonLambda places a bold label and an icon side by side in a row,
 * and itemLambda draws a divider as a lazy list item.
 */
package fuel.view.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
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
import androidx.compose.material.Text
import app.fuel.res.ColorIds
import com.ralsator.android.fuel.res.ColorRes
import app.resources.StringIds

object PriceLockComposables {

    /**
     * The RowScope receiver is what allows align(Alignment.CenterVertically), so this lambda can
     * only run as Row content. The label gets 12dp of padding on every side, while the icon keeps
     * its own width and is scaled with Fit.
     */
    val buttonLambda: @Composable RowScope.() -> Unit = {

        Text(
            text = stringResource(StringIds.priceLockButtonText),
            modifier = Modifier
                .padding(12.0.dp)
                .padding(0.0.dp)
                .align(Alignment.CenterVertically)
                .wrapContentWidth(),
            fontFamily = thinFont,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.1).em,
            lineHeight = 20.0.sp,
            fontSize = 13.0.sp,
            textAlign = TextAlign.Center,
        )
        Image(
            painter = painterResource(id = ColorRes.priceLockButtonIcon),
            contentDescription = "",
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterVertically),
            contentScale = ContentScale.Fit,
        )
    }

    /**
     * The LazyItemScope receiver matches the content type of a lazy list item, so this lambda can
     * be handed straight to item { }; it calls Divider with 1.dp, the divider color and 0.0.dp.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
            Divider(
                1.dp,
                colorResource(ColorIds.divider),
                0.0.dp,
            )
    }



}
