package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * The screen DashboardActivity.openGenericScreen opens in GenericBackActivity, under its back toolbar.
 */
open class GenericScreen : BaseBindingScreen<ViewDataBinding>()
