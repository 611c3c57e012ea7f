/*
 * Lays out the error screen of the pump number selection fragment in a scrolling column. A padded
 * block holds the error header and then the description, and the try-again button comes last. The
 * fragment's access helpers build all three parts, and this class only arranges them.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ErrorLayoutContent(
    private val scrollState: ScrollState,
    private val fragment: FuelPumpNumberSelectionFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The outer column scrolls with the given scroll state, so content taller than the screen
        // can still be reached.
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().verticalScroll(scrollState),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // Header and description are grouped here so that they share the 20dp padding on every
            // side and stay 15dp apart.
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f).padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 20.dp),
            ) {
                FuelPumpNumberSelectionFragment.accessErrorHeader(fragment)
                Spacer(Modifier.height(15.dp))
                FuelPumpNumberSelectionFragment.accessErrorDescription(fragment)
            }
            // SpaceBetween on the outer column and this spacer both work to keep the button apart
            // from the text block.
            Spacer(Modifier.weight(1f))
            FuelPumpNumberSelectionFragment.accessTryAgainButton(fragment)
        }
    }
}
