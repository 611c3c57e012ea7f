/*
 * Singleton empty callback for parameters that need a () -> Unit but should do nothing.
 */
package com.ralsator.android.fuel.view

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
