/*
 * Adds the price lock card row only when the hub model has a price lock region. Otherwise the row
 * is left empty.
 */
package com.ralsator.android.fuel.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// COMPONENT: FuelPriceLockItem
class FuelPriceLockItem(
    private val model: com.ralsator.android.fuel.model.database.FuelHubDBModel?,
    private val fragment: com.ralsator.android.fuel.view.FuelHubFragment,
    private val onLock: () -> Unit,
    private val storeName: String?
) {
    @Composable
    fun LazyItemScope.Content() {
        // A non-null region implies a non-null model, so the model is smart-cast and passed to
        // PriceLockCard as non-null.
        if (model?.fuelPriceLockRegion != null) {
            // The lock callback and the store name are passed through unchanged, and storeName may
            // be null.
            fragment.PriceLockCard(
                onLock,
                model,
                storeName
            )
        }
    }
}
