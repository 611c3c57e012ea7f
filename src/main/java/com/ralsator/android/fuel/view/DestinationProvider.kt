/*
 * On each call, looks up the back stack entry for the destination id through the fragment's
 * navigation controller; the lookup throws if that destination is not on the stack.
 */
package com.ralsator.android.fuel.view

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class DestinationProvider(private val fragment: Fragment, private val destinationId: Int) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(destinationId)
}
