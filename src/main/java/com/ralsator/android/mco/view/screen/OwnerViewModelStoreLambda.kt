/*
 * Returns the ViewModelStore of the lazily held owner, which is resolved only when invoke first
 * reads owner.value.
 */
package com.ralsator.android.mco.view.screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.Lazy

internal class OwnerViewModelStoreLambda(owner: Lazy<ViewModelStoreOwner>):Lambda<ViewModelStore>(0),Function0<ViewModelStore>{

   val owner:Lazy<ViewModelStoreOwner> = owner
    override fun invoke(): ViewModelStore {
       return owner.value.viewModelStore
    }

}
