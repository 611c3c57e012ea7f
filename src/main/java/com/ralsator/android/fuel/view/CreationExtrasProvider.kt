/*
 * Supplies CreationExtras for view model creation by trying three sources in a fixed order.
 */
package com.ralsator.android.fuel.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val callback: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null callback always wins and the lazy owner is then never touched; otherwise the
        // owner's default extras are used if it implements HasDefaultViewModelProviderFactory,
        // else empty extras.
        return callback?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
