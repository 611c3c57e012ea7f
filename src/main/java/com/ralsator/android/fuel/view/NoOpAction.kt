/*
 * Singleton callback whose invoke body is empty, so calling it has no effect.
 */
package com.ralsator.android.fuel.view

// COMPONENT: NoOpAction
object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
