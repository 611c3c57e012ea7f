/*
 * Wraps a FloatState as a () -> Float that reads the current value on each call, not once when it
 * is created.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import androidx.compose.runtime.FloatState
import kotlin.jvm.internal.Lambda

private class FloatValueGetter(private val state: FloatState) :
    Lambda<Float>(0),
    () -> Float {
    override fun invoke(): Float = state.value
}
