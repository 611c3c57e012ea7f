package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store owner from the given producer.
 */
class StoreOwnerProviderAlt(private val provider: Function0<*>) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // The cast throws at call time if the producer returns null or a non-owner.
        return provider.invoke() as ViewModelStoreOwner
    }
}
