package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * The fuel hub tab of the dashboard (sei://dl/mobile-fuel-hub); DashboardActivity passes it activity results and selects its bottom-navigation entry.
 */
open class FuelHubScreen : BaseBindingScreen<ViewDataBinding>()
