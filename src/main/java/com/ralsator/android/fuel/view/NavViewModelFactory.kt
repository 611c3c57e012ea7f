package com.ralsator.android.fuel.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import jv.i_2

class NavViewModelFactory(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val extras: i_2,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when the fragment is not attached, so call invoke only after
        // attachment.
        val activity = fragment.requireActivity()
        val backStackEntry = backStackEntry.value
        return o4.a_2.a(activity, backStackEntry)
    }
}
