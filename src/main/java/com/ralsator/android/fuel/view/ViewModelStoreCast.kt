/*
 * Wraps a callback and casts its result to ViewModelStoreOwner, which throws ClassCastException
 * when the result is not one.
 */
package com.ralsator.android.fuel.view

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreCast(private val callback: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return callback() as ViewModelStoreOwner
    }
}
