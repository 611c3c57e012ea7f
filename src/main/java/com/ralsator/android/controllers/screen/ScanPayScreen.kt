package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * The scan and pay tab of the dashboard (sei://dl/scan-pay/); DashboardActivity selects its bottom-navigation entry and opens its drawer on it.
 */
open class ScanPayScreen : BaseBindingScreen<ViewDataBinding>()
