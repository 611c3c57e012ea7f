/*
 * Holds three composable lambdas for a deals area. Two of them use a LazyItemScope receiver, so
 * they can serve as item content in a lazy list, and each emits an empty 100dp-wide spacer. The
 * third uses a RowScope receiver, which lets its label call align, and draws the deals button text
 * in white. None of them takes parameters or keeps state; the label text comes from a string
 * resource.
 */
package app.storelocator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.pelvitec.eleven.selfcheckout.StringResources
import com.ralsator.android.secommon.util.compose.basisGrotesqueProRegular

object JustForYouDealsSingletons {
    /**
     * The spacer reserves 100dp of width and draws nothing. It sets no height of its own.
     */
    val justForYouLambda1: @Composable LazyItemScope.() -> Unit =
        {
            Modifier.let { modifier ->
                Spacer(
                    modifier = modifier
                        .width(
                            width = Dp(100F)
                        )
                )
            }
        }

    /**
     * This lambda is the same 100dp spacer as justForYouLambda1. Each is its own lambda, so
     * editing one leaves the other unchanged.
     */
    val justForYouLambda2: @Composable LazyItemScope.() -> Unit =
        {
            Modifier.let { modifier ->
                Spacer(
                    modifier = modifier
                        .width(
                            width = Dp(100F)
                        )
                )
            }
        }

    /**
     * align(Alignment.CenterVertically) comes from RowScope, so this lambda can only be used as
     * Row-scoped content. The label is padded 12dp vertically and 24dp horizontally before
     * wrapping, so its measured size is the text plus 48dp of width and 24dp of height.
     */
    val justForYouLambda3: @Composable RowScope.() -> Unit =
        {
            Modifier.let { modifier ->
                Text(
                    text = stringResource(StringResources.dealsButtonText),
                    modifier = modifier.padding(
                        top = Dp(12F),
                        start = Dp(24F),
                        bottom = Dp(12F),
                        end = Dp(24F)
                    )
                        .wrapContentSize()
                        .align(Alignment.CenterVertically),
                    color = Color.White,
                    fontSize = TextUnit(13F, TextUnitType.Sp),
                    fontFamily = basisGrotesqueProRegular,
                    letterSpacing = TextUnit(-0.1f, TextUnitType.Sp),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                    lineHeight = TextUnit(20f, TextUnitType.Sp)
                )
            }
        }
}
