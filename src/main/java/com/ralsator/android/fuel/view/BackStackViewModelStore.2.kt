package com.ralsator.android.fuel.view

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import jv.i_2

class BackStackViewModelStore(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val extras: i_2,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Reading the lazy value here puts off resolving the back stack entry until a store is
        // first requested.
        val entry = backStackEntry.value
        return entry.viewModelStore
    }
}
