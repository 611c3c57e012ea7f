/*
 * Lazy-list item composable that ignores its scope and renders the fragment's out-of-store map
 * composable, always passing false as its argument.
 */
package com.ralsator.android.fuel.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class CarWashToggleContent(
    private val fragment: FuelHubFragment,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        fragment.ShowStoreMapOutOfStore(false)
    }
}
