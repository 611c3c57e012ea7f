package com.ralsator.android.mco.view.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.Lazy

/**
 * f is used only as the fallback for the default factory.
 */
internal class OwnerViewModelFactoryLambda(
    f: Fragment,
    owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    val owner: Lazy<ViewModelStoreOwner>
    override fun invoke(): ViewModelProvider.Factory {
       // If the owner has no default factory, the fragment's default factory is used.
       var a = owner.value as? HasDefaultViewModelProviderFactory
       var b = a?.defaultViewModelProviderFactory
       return b ?: f.defaultViewModelProviderFactory
    }

    val f :Fragment
        init {
            this.f=f
            this.owner=owner

        }


}
