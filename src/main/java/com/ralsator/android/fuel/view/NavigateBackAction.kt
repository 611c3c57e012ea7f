package com.ralsator.android.fuel.view

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import app.resources.ViewIds

// Resets the view model state and navigates on, unless the flag is set.
class NavigateBackAction(private val state: MutableState<Boolean>, private val fragment: FuelPumpNumberSelectionFragment) : () -> Unit {
    override fun invoke() {
        if (!state.value) {
            // The reset runs first, so the state is already 0 even if navigate throws.
            FuelPumpNumberSelectionFragment.accessPumpNumberViewModel(fragment).setSelectionState(0)
            fragment.findNavController().navigate(ViewIds.nextDestination)
        }
    }
}
