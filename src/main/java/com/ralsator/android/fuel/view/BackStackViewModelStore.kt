/*
 * Supplies a ViewModelStore from a lazily resolved navigation back-stack entry, so view models are
 * scoped to that entry.
 */
package com.ralsator.android.fuel.view

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KClass

class BackStackViewModelStore(private val backStackEntryLazy: Lazy<*>, private val kClass: KClass<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value runs the lazy initializer on the first call. A value that is not a
        // NavBackStackEntry throws ClassCastException.
        return (backStackEntryLazy.value as NavBackStackEntry).viewModelStore
    }
}
