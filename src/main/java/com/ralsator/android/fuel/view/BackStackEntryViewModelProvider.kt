/*
 * Supplies a ViewModelProvider.Factory on demand, built by Hilt from the fragment's activity and a
 * navigation back stack entry.
 */
package com.ralsator.android.fuel.view

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KClass

class BackStackEntryViewModelProvider(
    private val fragment: Fragment,
    private val navBackStackEntry: Lazy<NavBackStackEntry>,
    private val viewModelClass: KClass<*>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy back stack entry is read only here, when the factory is requested, not when the
        // provider is constructed.
        return HiltViewModelFactory(fragment.requireActivity(), navBackStackEntry.value)
    }
}
