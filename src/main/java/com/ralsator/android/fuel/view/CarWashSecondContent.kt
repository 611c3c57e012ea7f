/*
 * Lazy-list item composable that ignores its LazyItemScope and delegates all of its drawing to the
 * fragment's CarWashDeals composable.
 */
package com.ralsator.android.fuel.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class CarWashSecondContent(
    private val fragment: FuelHubFragment,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        fragment.CarWashDeals()
    }
}
