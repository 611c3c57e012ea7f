package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved owner.
 */
class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Asking for the store forces the lazy owner, so the owner must be resolvable by then.
        return owner.value.viewModelStore
    }
}
