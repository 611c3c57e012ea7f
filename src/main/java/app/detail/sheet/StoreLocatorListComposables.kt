/*
 * Holds three lazy-list item composables, each created once: a loading indicator with text, a
 * no-stores message and a location-unavailable view.
 */
package app.detail.sheet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelvitec.eleven.selfcheckout.StringResources
import app.storelocator.ui.LocationUnavailableView
import app.storelocator.ui.NoStoresFound
import app.storelocator.ui.ShowProgressIndicatorWithText

internal object StoreLocatorListComposables {
    /**
     * Only the top padding is non-zero, so the indicator and its loading text sit 150 dp below the
     * top of the item. The text comes from StringResources.storesLoadingText.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        ShowProgressIndicatorWithText(modifier = Modifier.padding(
            top = 150.dp, start = 0.dp, end = 0.dp, bottom = 0.dp),
            text = stringResource(
                StringResources.storesLoadingText))
    }
    val lambda2: @Composable LazyItemScope.() -> Unit = { NoStoresFound() }
    val lambda3: @Composable LazyItemScope.() -> Unit = { LocationUnavailableView() }
}
