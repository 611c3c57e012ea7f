/*
 * Hands back the wrapped fragment on each call, for use as a fragment producer.
 */
package com.ralsator.android.fuel.view

import androidx.fragment.app.Fragment

class FragmentOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
