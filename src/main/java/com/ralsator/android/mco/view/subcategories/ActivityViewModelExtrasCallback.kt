/*
 * Returns the caller's extras when the producer exists and yields non-null. Otherwise it returns
 * the host activity's defaults, and requireActivity throws if the fragment is detached.
 */
package com.ralsator.android.mco.view.subcategories

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasCallback(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
                ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
