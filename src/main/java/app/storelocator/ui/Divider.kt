/*
 * Draws a full-width Material divider whose thickness is given in whole dp and whose colour is a
 * colour resource id resolved through colorResource.
 */
package app.storelocator.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider as MaterialDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

/**
 * thickness is in dp, so 8 gives an 8dp band; color must be a colour resource id, not an ARGB
 * value.
 */
@Composable
fun DividerLine(
    thickness: Int,
    color: Int
) {

    // Converted to Float so it can be turned into dp; the same value sets both the height modifier
    // and the divider thickness.
    val thicknessWidth = thickness.toFloat()

    MaterialDivider(
        modifier = Modifier
            .fillMaxWidth(fraction = 1.0f)
            .height(thicknessWidth.dp),
        color = colorResource(color),
        thickness = thicknessWidth.dp
    )
}
