/*
 * Callback that writes each received Boolean into the wrapped Compose state, so the view model can
 * set or clear a refresh flag.
 */
package com.ralsator.android.fuel.view

import androidx.compose.runtime.MutableState

class RefreshStateSetter(
    private val stateRef: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        stateRef.value = value
    }
}
