/*
 * Selects a fixed tab by writing its index into the shared selected-tab state.
 */
package app.storelocator.ui

import androidx.compose.runtime.MutableState

class UpdateTabIndexAction(
    private val index: Int,
    private val selectedTab: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        this.selectedTab.value = this.index
    }
}
