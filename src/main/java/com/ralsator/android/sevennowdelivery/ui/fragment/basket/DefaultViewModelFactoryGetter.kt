/*
 * Chooses the view model factory: the owner's default factory if the owner provides one, otherwise
 * the fragment's own default factory.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

private class DefaultViewModelFactoryGetter(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * Reading owner.value resolves the lazy owner on the first call, and an owner that is not a
     * HasDefaultViewModelProviderFactory falls through to the fragment.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
