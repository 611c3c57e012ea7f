/*
 * Factory that returns a new StateHolder on every invocation, so callers never share an instance.
 */
package com.ralsator.android.fuel.view

import holder.StateHolder

class NewStateHolder : () -> StateHolder {
    override fun invoke(): StateHolder {
        return StateHolder()
    }
}
