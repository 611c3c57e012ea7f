/*
 * Casts the provider's result to ViewModelStoreOwner, and null or another type throws.
 */
package com.ralsator.android.fuel.view

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val ownerProvider: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProvider() as ViewModelStoreOwner
}
