/*
 * Supplies CreationExtras for a lazily resolved view model owner, and prefers an explicit producer
 * when one is given.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

private class DefaultCreationExtrasGetter(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer wins and the owner is never resolved; otherwise reading owner.value
        // forces the Lazy.
        return extrasProducer?.invoke() ?: owner.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // An owner without a default provider factory gets no extras.
                CreationExtras.Empty
            }
        }
    }
}
