/*
 * Keeps one composable lambda that draws the close icon from DrawableIds.closeIcon, described for
 * accessibility as a close button.
 */
package app.detail.sheet

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.res.DrawableIds

internal object StoreLocatorComposables {
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = DrawableIds.closeIcon),
            contentDescription = "Close Button"
        )
    }
}
