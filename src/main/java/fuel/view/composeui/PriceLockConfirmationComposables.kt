/*
 * Defines three composable RowScope lambdas for the content of the primary, secondary and outlined
 * price-lock buttons. Each shows a single string-resource label with 18dp padding, 16sp bold
 * thinFont and -0.01em spacing, centered vertically in the row. Only the outlined variant sets a
 * color; the other two inherit the surrounding content color.
 */
package fuel.view.composeui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.fuel.res.ColorIds
import app.resources.StringIds

object PriceLockConfirmationComposables {

    /**
     * The RowScope receiver is required for align, so the lambda must be invoked inside a Row, for
     * example as a button's content. At 16sp, -0.01em tightens each character gap by about 0.16sp.
     */
    val primaryButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.primaryButtonText),
            modifier = Modifier
                .padding(18.0.dp)
                .padding(0.0.dp)
                .align(
                    Alignment.CenterVertically
                )
                .wrapContentWidth(),
            fontFamily = thinFont,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.01).em,
            fontSize = 16.0.sp,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * This lambda differs from primaryButtonLambda only in its string resource, so any change to
     * shared styling has to be made in all three lambdas.
     */
    val secondaryButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.secondaryButtonText),
            modifier = Modifier
                .padding(18.0.dp)
                .padding(0.0.dp)
                .align(
                    Alignment.CenterVertically
                )
                .wrapContentWidth(),
            fontFamily = thinFont,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.01).em,
            fontSize = 16.0.sp,
            textAlign = TextAlign.Center,

            )
    }


    /**
     * This is the only lambda that sets an explicit color, accentText, so its label ignores the
     * content color supplied by the surrounding button.
     */
    val outlinedButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.outlinedButtonText),
            modifier = Modifier
                .padding(18.0.dp)
                .padding(0.0.dp)
                .align(
                    Alignment.CenterVertically
                )
                .wrapContentWidth(),
            color = colorResource(ColorIds.accentText),
            fontFamily = thinFont,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.01).em,
            fontSize = 16.0.sp,
            textAlign = TextAlign.Center,
        )
    }

}
