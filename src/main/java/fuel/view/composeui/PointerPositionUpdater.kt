/*
 * Converts a laid-out element's height from pixels to Dp using the given density and stores it in
 * position. For example, 300 px at density 2 becomes 150 dp.
 */
package fuel.view.composeui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class PointerPositionUpdater(
    private val position: MutableState<Dp>,
    private val density: Density,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        onPositioned(coordinates)
    }

    fun onPositioned(coordinates: LayoutCoordinates) {
        position.value = with(density) { coordinates.size.height.toDp() }
    }
}
