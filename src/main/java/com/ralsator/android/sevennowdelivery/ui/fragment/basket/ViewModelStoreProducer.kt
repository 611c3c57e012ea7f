/*
 * Adapts a callback into a () -> ViewModelStoreOwner, and each call runs the callback again
 * because the owner is not cached.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

private class ViewModelStoreProducer(val callback: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStoreOwner>(0),
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = callback()
}
