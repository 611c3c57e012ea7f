/*
 * Forwards each invoke to the wrapped owner function; nothing is cached here, so stoteowner runs
 * on every call.
 */
package com.ralsator.android.mco.view.screen

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreOwnerLambda(val stoteowner:Function0<ViewModelStoreOwner>):Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner>
{
    override fun invoke(): ViewModelStoreOwner {
        return stoteowner.invoke()
    }

}
