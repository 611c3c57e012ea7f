/*
 * Shared zero-argument callback that does nothing when invoked.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import kotlin.jvm.internal.Lambda

private object NoOpAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        //no op
    }
}
