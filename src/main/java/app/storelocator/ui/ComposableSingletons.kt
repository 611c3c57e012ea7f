/*
 * Keeps three icon slots as fields of a single object, so each lambda is built once and the same
 * instance is reused wherever it is passed. Each lambda draws an Icon from a DrawableIds painter
 * with its own content description.
 */
package app.storelocator.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.res.DrawableIds

object ComposableSingletons {
    val leadingIconLambda: @Composable () -> Unit =
        @Composable {
            Icon(
                painter = painterResource(DrawableIds.leadingIcon),
                contentDescription = "",
            )
        }
    val searchTextLambda: @Composable () -> Unit =
        @Composable {
            Icon(
                painter = painterResource(DrawableIds.searchTextIcon),
                contentDescription = "search",
            )
        }
    val searchFieldLambda: @Composable () -> Unit =
        @Composable {
            Icon(
                painter = painterResource(DrawableIds.searchFieldIcon),
                contentDescription = "search",
            )
        }
}
