/*
 * Singleton handler that does nothing when invoked, for slots that require a () -> Unit.
 */
package com.ralsator.android.fuel.view

object NoOpHandler : () -> Unit {
    override fun invoke() {}
}
