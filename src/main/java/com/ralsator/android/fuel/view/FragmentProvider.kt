/*
 * Callback that returns the same fragment it was constructed with on every call.
 */
package com.ralsator.android.fuel.view

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
