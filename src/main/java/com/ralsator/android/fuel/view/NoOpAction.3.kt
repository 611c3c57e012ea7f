package com.ralsator.android.fuel.view

/**
 * A shared handler for callers that must pass an action but want a tap to do nothing.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}
