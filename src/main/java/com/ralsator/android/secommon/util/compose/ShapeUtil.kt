/*
 * Material Shapes theme value with 4 dp and 8 dp rounded corners for small and medium components,
 * and square corners for large ones.
 */
package com.ralsator.android.secommon.util.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(0.dp)
)
