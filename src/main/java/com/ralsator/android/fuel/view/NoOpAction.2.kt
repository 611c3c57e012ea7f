package com.ralsator.android.fuel.view

/**
 * Shared do-nothing callback for slots that need a () -> Unit.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}
