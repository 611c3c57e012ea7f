/*
 * Wraps a Boolean state so that invoking the object sets it true.
 */
package app.storelocator.ui

import androidx.compose.runtime.MutableState

private class SetTrueAction(
    private val state: MutableState<Boolean>
) : () -> Unit by {
    state.value = true
}
