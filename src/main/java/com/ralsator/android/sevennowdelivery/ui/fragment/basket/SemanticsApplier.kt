/*
 * Semantics block that sets the ConstraintLayout measurer as the node's designInfoProvider, so the
 * layout's design information can be read through the semantics tree.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

private class SemanticsApplier(private val measurer: Measurer) :
    Lambda<Unit>(1),
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.designInfoProvider = measurer
    }
}
