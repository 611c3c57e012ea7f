/*
 * Resolves the lazy owner on first call and returns its ViewModelStore, so the owner lookup waits
 * until the store is needed.
 */
package com.ralsator.android.fuel.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelStore(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val ownerProducer = owner.value
        return ownerProducer.viewModelStore
    }
}
