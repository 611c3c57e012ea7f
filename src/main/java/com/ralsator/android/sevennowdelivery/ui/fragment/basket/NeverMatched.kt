/*
 * Stateless SheetValue predicate that answers false whatever value it gets, so no sheet value ever
 * satisfies it.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import kotlin.jvm.internal.Lambda

@OptIn(ExperimentalMaterial3Api::class)
object NeverMatched : Lambda<Boolean>(1), (SheetValue) -> Boolean {
    override fun invoke(p1: SheetValue): Boolean {
        return false
    }
}
