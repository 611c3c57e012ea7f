/*
 * Picks the extras for creating a view model. An explicit producer wins. Otherwise it uses the
 * owner's default extras, if the owner has a default factory, and falls back to
 * CreationExtras.Empty.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
    private val producer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved only when there is no producer.
     */
    override fun invoke(): CreationExtras =
        producer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
