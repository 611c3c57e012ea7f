package ui.focus

import compositionlocal.staticLocalOf

/**
 * Where no value is provided, the default is a new FocusStateConfig.
 */
val focusStateLocal = staticLocalOf { FocusStateConfig() }
