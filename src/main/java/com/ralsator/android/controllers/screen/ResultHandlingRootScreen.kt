package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * A root screen that gets its host's activity results: GenericBackActivity shows it as a
 * top-level screen and hands it every onActivityResult.
 */
open class ResultHandlingRootScreen : BaseBindingScreen<ViewDataBinding>()
