/*
 * Wraps a Boolean state so that invoking the object sets it false.
 */
package app.storelocator.ui

import androidx.compose.runtime.MutableState

private class SetFalseAction(
    private val state: MutableState<Boolean>
) : () -> Unit by {
    state.value = false
}
