package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * A BaseScreen whose content is a single data-binding layout.
 */
abstract class BaseBindingScreen<B : ViewDataBinding> : BaseScreen<B>()
