package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * The how-it-works pages shown after sign-out when the member had seen them, in
 * HowItWorksActivity.
 */
open class HowItWorksScreen : BaseBindingScreen<ViewDataBinding>()
