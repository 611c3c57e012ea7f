/*
 * Returns the ViewModelStore of a lazily resolved back stack entry, so view models stored there
 * live as long as that entry rather than the fragment.
 */
package com.ralsator.android.userframework.ui

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

internal class BackStackViewModelStoreProvider(
    private val backStackEntryLazy: Lazy<NavBackStackEntry>,
    private val extra: KProperty<*>?
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = backStackEntryLazy.value.viewModelStore
}
