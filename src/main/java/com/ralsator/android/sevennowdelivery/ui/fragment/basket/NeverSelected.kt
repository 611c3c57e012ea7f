/*
 * Shared SheetValue predicate that always returns false; the argument is never read, and the
 * object keeps no state between calls.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import kotlin.jvm.internal.Lambda

@OptIn(ExperimentalMaterial3Api::class)
object NeverSelected : Lambda<Boolean>(1), (SheetValue) -> Boolean {
    override fun invoke(p1: SheetValue): Boolean {
        return false
    }
}
