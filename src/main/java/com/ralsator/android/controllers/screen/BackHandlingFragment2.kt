package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * A screen that handles its host's toolbar home button itself.
 */
abstract class BackHandlingFragment2<B : ViewDataBinding> : BaseScreen<B>() {
    abstract fun handleHomeClick()
}
