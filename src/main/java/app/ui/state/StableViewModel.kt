package app.ui.state

import androidx.lifecycle.z0_2

/**
 * Open so other view models can subclass it; adds nothing to z0_2.
 */
open class StableViewModel : z0_2()
