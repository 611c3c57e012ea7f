/*
 * Singleton Function0 with an empty body, for callers that need a callback with no effect.
 */
package com.ralsator.android.fuel.view

// COMPONENT: IgnoredAction
object IgnoredAction : Function0<Unit> {
    override fun invoke() {}
}
