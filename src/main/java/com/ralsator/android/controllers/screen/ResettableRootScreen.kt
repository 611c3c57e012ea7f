package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * A root screen whose view is set up again (setNeedsViewReset) when GenericBackActivity is asked
 * for it while it is shown.
 */
open class ResettableRootScreen : BaseBindingScreen<ViewDataBinding>()
