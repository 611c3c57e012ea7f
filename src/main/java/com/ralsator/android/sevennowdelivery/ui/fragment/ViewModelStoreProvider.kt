/*
 * Wraps an owner-producing lambda and calls it again on every invoke.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
