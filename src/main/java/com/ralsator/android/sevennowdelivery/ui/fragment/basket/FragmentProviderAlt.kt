package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class FragmentProviderAlt(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        // Always hands back the fragment this was built with.
        return fragment
    }
}
