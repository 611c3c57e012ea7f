/*
 * Shared singleton no-op callback; each invoke returns immediately with no effect.
 */
package com.ralsator.android.fuel.view

internal object EmptyActionEleven : () -> Unit {
    override fun invoke() {}
}
