/*
 * Static composition local whose default is a new FocusStateConfig.
 */
package ui.focus

import androidx.compose.runtime.staticCompositionLocalOf

val focusStateLocal = staticCompositionLocalOf { FocusStateConfig() }
