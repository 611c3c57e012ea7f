/*
 * Stateless singleton callback. Invoking it has no effect at all.
 */
package com.ralsator.android.fuel.view

// COMPONENT: EmptyAction
object EmptyAction : Function0<Unit> {
    override fun invoke() {}
}
