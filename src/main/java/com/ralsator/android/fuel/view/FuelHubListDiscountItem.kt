/*
 * Renders the fuel discount card row, built from the hub model's total discount, the fuel grade
 * count and whether any offers exist.
 */
package com.ralsator.android.fuel.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import fuel.view.composeui.FuelHubLayouts.FuelCardView

// COMPONENT: FuelHubListDiscountItem
class FuelHubListDiscountItem(
    private val model: com.ralsator.android.fuel.model.database.FuelHubDBModel?,
    private val fuelGradeCount: Int,
    private val onClick: () -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        // The third argument is true only when the offers list is non-null and non-empty. A null
        // model gives null offers, so the argument becomes false.
        FuelCardView(
            model?.totalDiscount,
            fuelGradeCount,
            !model?.offers.isNullOrEmpty(),
            onClick
        )
    }
}
