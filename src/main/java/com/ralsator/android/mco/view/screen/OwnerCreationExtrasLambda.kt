/*
 * Picks CreationExtras in fallback order: the supplied function's non-null result first, then the
 * owner's default extras if it implements HasDefaultViewModelProviderFactory, and otherwise
 * CreationExtras.Empty.
 */
package com.ralsator.android.mco.view.screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.Lazy
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerCreationExtrasLambda(cart: Function0<CreationExtras>?, owner:Lazy<ViewModelStoreOwner>):Lambda<CreationExtras>(0),Function0<CreationExtras>
{
    val lambda:Function0<CreationExtras>? = cart
    val owner:Lazy<ViewModelStoreOwner> = owner
    override fun invoke(): CreationExtras {
        if (lambda != null) {
           lambda.invoke()?.let { return it }
        }
        // The lazy owner is read only here, so it is resolved only when the supplied function is
        // null or returns null.
        val a = owner.value
        val s = (a as? HasDefaultViewModelProviderFactory)
        if (s != null) {
            s.defaultViewModelCreationExtras.let { return it }
        }
        return CreationExtras.Empty
    }

}
