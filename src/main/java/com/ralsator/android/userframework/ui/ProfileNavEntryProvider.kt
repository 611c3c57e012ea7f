/*
 * Looks up the back stack entry for a destination id through the fragment's NavController.
 * getBackStackEntry throws IllegalArgumentException if that destination is not on the back stack.
 */
package com.ralsator.android.userframework.ui

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

internal class ProfileNavEntryProvider(
    private val fragment: Fragment,
    private val destinationId: Int
) : () -> NavBackStackEntry {

    override fun invoke() = fragment.findNavController().getBackStackEntry(
        destinationId
    )
}
