/*
 * Looks up a navigation back-stack entry by destination id through the fragment's NavController,
 * fresh on every invocation.
 */
package com.ralsator.android.fuel.view

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavBackStackEntryProvider(private val fragment: Fragment, private val id: Int) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // The fragment must be hosted by a NavHost. getBackStackEntry throws
        // IllegalArgumentException if id is not on the back stack.
        return fragment.findNavController().getBackStackEntry(id)
    }
}
