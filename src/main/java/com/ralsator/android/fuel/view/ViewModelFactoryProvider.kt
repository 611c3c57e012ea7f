/*
 * Supplies a ViewModelProvider.Factory for view model creation; each call resolves the lazy owner
 * and returns its default factory when it exposes one.
 */
package com.ralsator.android.fuel.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value initializes the lazy owner on the first call, and later calls reuse
        // that same instance.
        val currentOwner = owner.value
        // Falls back to the fragment's factory when the owner has none.
        return (currentOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
