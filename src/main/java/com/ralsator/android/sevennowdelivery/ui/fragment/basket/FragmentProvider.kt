package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Returns the same fragment on every call and never creates one.
        return fragment
    }
}
