package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * A screen that may take the back press itself: its activity asks canHandleBack first and, when it
 * can, lets the screen handle it instead of leaving.
 */
abstract class BackHandlingFragment<B : ViewDataBinding> : BaseScreen<B>() {
    abstract fun canHandleBack(): Boolean
    abstract fun handleBack()
}
