package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

private class FragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0),
    () -> Fragment {
    /**
     * Always returns the same fragment it was built with.
     */
    override fun invoke(): Fragment = fragment
}
