/*
 * Shared Compose Color constants that composables can use directly.
 */
package com.ralsator.android.secommon.util.compose

import androidx.compose.ui.graphics.Color

val Navy = Color(0xFF073042)
val Blue = Color(0xFF4285F4)
val LightBlue = Color(0xFFD7EFFE)
val Chartreuse = Color(0xFFEFF7CF)
