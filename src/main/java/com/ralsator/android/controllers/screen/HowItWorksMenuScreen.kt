package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * The how-it-works topics, as the account drawer opens them in HowItWorksMenuActivity.
 */
open class HowItWorksMenuScreen : BaseBindingScreen<ViewDataBinding>()
