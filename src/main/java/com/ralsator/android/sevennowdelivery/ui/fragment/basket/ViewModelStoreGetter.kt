/*
 * Reads the ViewModelStore from a lazily resolved owner; the first call forces the Lazy, so the
 * owner must be available at that point.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

private class ViewModelStoreGetter(private val owner: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
