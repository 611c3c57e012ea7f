/*
 * Resets the held Compose text state to an empty string when invoked.
 */
package app.storelocator.ui

import androidx.compose.runtime.MutableState

class ClearTextAction(private val text: MutableState<String>) : () -> Unit {
    override fun invoke() {
        text.value = ""
    }
}
