/*
 * Returns the fragment's arguments Bundle, so callers can rely on a non-null Bundle; if none were
 * set it fails fast with an IllegalStateException that names the fragment.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

private class FragmentArgumentsGetter(private val fragment: Fragment) :
    Lambda<Bundle>(0),
    () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
