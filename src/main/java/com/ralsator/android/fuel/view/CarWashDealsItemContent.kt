/*
 * Draws the car wash deals row of the lazy list by calling the fragment's CarWashDeals composable
 * from inside an item scope.
 */
package com.ralsator.android.fuel.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// COMPONENT: CarWashDealsItemContent
class CarWashDealsItemContent(
    private val fragment: com.ralsator.android.fuel.view.FuelHubFragment
) {
    @Composable
    fun LazyItemScope.Content() {
        fragment.CarWashDeals()
    }
}
