package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * A root screen that GenericBackActivity reuses, with the request's new extras, when it is asked
 * for it again.
 */
open class ReusableRootScreen : BaseBindingScreen<ViewDataBinding>()
