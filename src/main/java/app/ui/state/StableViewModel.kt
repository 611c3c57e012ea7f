package app.ui.state

import androidx.lifecycle.ViewModel

/**
 * Open so other view models can subclass it; adds nothing to ViewModel.
 */
open class StableViewModel : ViewModel()
