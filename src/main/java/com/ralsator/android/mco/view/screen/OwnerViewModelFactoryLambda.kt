/*
 * Supplies the owner's default factory when the lazily resolved owner implements
 * HasDefaultViewModelProviderFactory; otherwise it returns the fragment's own default factory.
 */
package com.ralsator.android.mco.view.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.Lazy

/**
 * fragment is used only as the fallback for the default factory.
 */
internal class OwnerViewModelFactoryLambda(
    fragment: Fragment,
    owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    val owner: Lazy<ViewModelStoreOwner>
    override fun invoke(): ViewModelProvider.Factory {
       // Reading owner.value resolves the Lazy on the first invoke, not at construction; a
       // non-matching owner gives null here.
       var factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
       var ownerFactory = factoryOwner?.defaultViewModelProviderFactory
       return ownerFactory ?: fragment.defaultViewModelProviderFactory
    }

    val fragment :Fragment
        /**
         * Both fields are set before any invoke can run, so invoke never sees them unset.
         */
        init {
            this.fragment=fragment
            this.owner=owner

        }


}
