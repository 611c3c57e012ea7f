/*
 * Shared singleton no-op callback: calling invoke does nothing at all.
 */
package com.ralsator.android.fuel.view

internal object EmptyActionTen : () -> Unit {
    override fun invoke() {}
}
