/*
 * Lays out the pump selection screen as a scrolling column. A padded block stacks the header, the
 * description, the savings summary and the pump number picker. Below it come an optional
 * disclaimer and the continue button. The fragment's access helpers build every piece, and this
 * class only passes them the state and data it was built with. The same showDisclaimer state
 * decides whether the disclaimer is shown and is also handed to the continue button.
 */
package com.ralsator.android.fuel.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralsator.android.fuel.model.database.FuelStoreDBModel

class PumpNumberSelectionContent(
    private val scrollState: ScrollState,
    private val showDisclaimer: MutableState<Boolean>,
    private val fragment: FuelPumpNumberSelectionFragment,
    private val model: FuelStoreDBModel,
    private val savingsText: String,
    private val pumpNumber: MutableState<Int>,
    private val availablePumps: List<Int>,
    private val unavailablePumps: List<Int>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The outer column scrolls with the shared scroll state, so the picker and the button can
        // still be reached on short screens.
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().verticalScroll(scrollState),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 20.dp),
            ) {
                FuelPumpNumberSelectionFragment.accessSelectPumpHeader(fragment)
                Spacer(Modifier.height(15.dp))
                FuelPumpNumberSelectionFragment.accessSelectPumpDescription(fragment)
                Spacer(Modifier.height(24.dp))
                // The model and savingsText are passed unchanged to the fragment's savings layout.
                FuelPumpNumberSelectionFragment.accessSavingsLayout(fragment, model, savingsText)
                Spacer(Modifier.weight(1f))
                // The picker gets the mutable pumpNumber state and both pump lists, so the
                // selected number lives in state owned outside this content.
                FuelPumpNumberSelectionFragment.accessPumpNumberPicker(fragment, pumpNumber, availablePumps, unavailablePumps)
                Spacer(Modifier.weight(1f))
            }
            // Reading the state during composition subscribes this content to it, so the
            // disclaimer appears or disappears whenever the value changes.
            if (showDisclaimer.value) {
                FuelPumpNumberSelectionFragment.accessSelectedUnAvailablePumpDisclaimer(fragment)
            }
            Spacer(Modifier.weight(1f))
            // The continue button receives the same showDisclaimer state that controls the
            // disclaimer above.
            FuelPumpNumberSelectionFragment.accessContinueButton(fragment, showDisclaimer)
        }
    }
}
