package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * The sign-up form, as the welcome screen opens it in SignUpActivity.
 */
open class ScreenView : BaseBindingScreen<ViewDataBinding>()
