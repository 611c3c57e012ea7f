package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * The root of a legacy activity's screen stack: GenericBackActivity shows it as a top-level screen,
 * without a back-stack entry, and reuses a present one instead of stacking another.
 */
open class RootScreen : BaseBindingScreen<ViewDataBinding>()
