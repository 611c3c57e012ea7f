package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default view model factory, or the fragment's own when the owner has none.
 */
class DefaultFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value forces the lazy owner on the first call, and later calls reuse that
        // same owner.
        val viewModelFactory = owner.value
        return if (viewModelFactory is HasDefaultViewModelProviderFactory) {
            viewModelFactory.defaultViewModelProviderFactory
        } else {
            // Owners without a default factory fall back to the fragment's, so a factory is always
            // returned.
            fragment.defaultViewModelProviderFactory
        }
    }
}
