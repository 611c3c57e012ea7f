package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * A screen that gets its host's activity results: GenericBackActivity hands it every
 * onActivityResult.
 */
open class ResultHandlingScreen : BaseBindingScreen<ViewDataBinding>()
