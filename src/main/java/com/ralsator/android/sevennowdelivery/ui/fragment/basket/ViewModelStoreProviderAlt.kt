package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved owner.
 */
class ViewModelStoreProviderAlt(private val viewModelStoreOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Forces the lazy owner on first access, and every later call reads that same owner's
        // store.
        return viewModelStoreOwner.value.viewModelStore
    }
}
