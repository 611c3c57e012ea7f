/*
 * Supplies two list-item contents that each pass 1.dp and a different divider color resource to
 * Divider, so items in a lazy list can be separated in either color.
 */
package fuel.view.composeui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import fuel.R

internal object FuelHubSavingsComposables {
  internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Divider(
      1.dp,
      colorResource(R.color.fuel_hub_divider),
    )
  }

  internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    Divider(
      1.dp,
      colorResource(R.color.fuel_hub_divider_secondary),
    )
  }
}
