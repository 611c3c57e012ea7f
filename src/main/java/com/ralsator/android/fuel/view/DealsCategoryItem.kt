/*
 * Wraps one deals category as a lazy list row, passing that category's deals and the click handler
 * to the fragment's FuelDeals composable.
 */
package com.ralsator.android.fuel.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// COMPONENT: DealsCategoryItem
class DealsCategoryItem(
    private val fragment: com.ralsator.android.fuel.view.FuelHubFragment,
    private val model: com.ralsator.android.sedatalayer.models.database.DealsCategoryDBModel?,
    private val onDealClick: (com.ralsator.android.sedatalayer.models.database.DealsItemDBModel) -> Unit,
    private val index: Int
) {
    @Composable
    fun LazyItemScope.Content() {
        // If the model is null, null deals are passed. Any selected deal is handed to onDealClick
        // unchanged.
        fragment.FuelDeals(model?.deals, onDealClick)
    }
}
