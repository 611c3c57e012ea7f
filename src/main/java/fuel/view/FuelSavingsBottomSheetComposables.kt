/*
 * Supplies three fixed item bodies for a lazy list, each drawn as a 1.dp divider. Two use the
 * primary divider color, and one of those also adds a centered savings disclaimer below; the third
 * uses the secondary divider color. The LazyItemScope receiver means each is meant to be passed as
 * item content.
 */
package fuel.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.fuel.res.ColorIds
import app.resources.StringIds
import fuel.view.composeui.GenericDisclaimerCenterAligned
import fuel.view.composeui.Divider

object FuelSavingsBottomSheetComposables {

    val lambda1: @Composable LazyItemScope.() -> Unit = {

        Divider(
            thickness = 1.dp,
            color = colorResource(ColorIds.dividerColor)
        )
    }




    /**
     * Emits the divider and the disclaimer within one item; topPadding and bottomPadding are plain
     * Ints, and GenericDisclaimerCenterAligned decides their units.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {

        Divider(
            thickness = 1.dp,
            color = colorResource(ColorIds.dividerColor)
        )
        GenericDisclaimerCenterAligned(
            disclaimer = stringResource(StringIds.savingsDisclaimer),
            topPadding = 20,
            bottomPadding = 20
        )

    }

    /**
     * Matches lambda1 except that the color comes from ColorIds.secondaryDividerColor.
     */
    val lambda3: @Composable LazyItemScope.() -> Unit = {

        Divider(
            thickness = 1.dp,
            color = colorResource(ColorIds.secondaryDividerColor)
        )
    }

}
