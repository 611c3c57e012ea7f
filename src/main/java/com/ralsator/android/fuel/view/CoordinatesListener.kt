/*
 * Layout callback that writes a measured element's size, in dp, into shared Compose state, so
 * readers of that state recompose when the size changes.
 */
package com.ralsator.android.fuel.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.toSize

internal class CoordinatesListener(
    private val offsetState: MutableState<DpSize>,
    private val density: Density,
) : (LayoutCoordinates) -> Unit {
    /**
     * The pixel size is divided by the given density; for example, 300 by 150 px at density 2.0
     * yields 150 by 75 dp.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        // Stores the measured size converted to dp.
        offsetState.value = with(density) { coordinates.size.toSize().toDpSize() }
    }
}
