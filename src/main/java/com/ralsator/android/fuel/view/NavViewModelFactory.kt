/*
 * Builds a Hilt ViewModel factory from the fragment's activity and the lazily resolved back stack
 * entry. The fragment must be attached, because requireActivity throws otherwise.
 */
package com.ralsator.android.fuel.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.hilt.navigation.HiltViewModelFactory

class NavViewModelFactory(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val extras: CreationExtras,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val activity = fragment.requireActivity()
        val backStackEntry = backStackEntry.value
        return HiltViewModelFactory(activity, backStackEntry)
    }
}
