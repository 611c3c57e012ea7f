/*
 * Constraint block that links a composable's four edges to its parent's matching edges.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

/**
 * This centres the composable in its parent, and it fills the parent when its width and height are
 * set to fill constraints.
 */
internal object ConstrainAsEdges : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(c: ConstrainScope) {
        c.start.linkTo(c.parent.start)
        c.end.linkTo(c.parent.end)
        c.top.linkTo(c.parent.top)
        c.bottom.linkTo(c.parent.bottom)
    }
}
