/*
 * Builds the factory for a view model kept on a navigation back stack entry: a
 * HiltViewModelFactory over the fragment's activity and that entry.
 */
package com.ralsator.android.userframework.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.hilt.navigation.HiltViewModelFactory
import kotlin.reflect.KProperty

internal class BackStackViewModelFactoryProvider(
    private val fragment: Fragment,
    private val backStackEntryLazy: Lazy<NavBackStackEntry>,
    private val extra: KProperty<*>?
) : () -> ViewModelProvider.Factory {

    /**
     * The lazy entry is resolved here, so the entry must be on the back stack. requireActivity
     * throws if the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory = HiltViewModelFactory(
        fragment.requireActivity(),
        backStackEntryLazy.value
    )

}
